/*
 * Describes one account profile: its id, display name, avatar reference, kids flag, rating limit
 * and optional PIN. A defaults constructor fills in a main profile for a given id. copy$default
 * rebuilds a profile from a bit mask that chooses which fields keep their current value. The PIN
 * is never checked, and maxRating is checked only on the copy path.
 */
package app.guide;

import app.media.text.TextAppender;
import app.media.Strings;

/* Um perfil da conta */
public final class Profile {
    public final String id;
    public final String name;
    public final String avatarRef;
    public final boolean kids;
    public final String maxRating;
    public final String pin;

    public Profile(String id, String name, String avatarRef, boolean kids, String maxRating, String pin) {
        e8.j_2.e(id, "id");
        e8.j_2.e(name, "name");
        e8.j_2.e(avatarRef, "avatarRef");
        this.id = id;
        this.name = name;
        this.avatarRef = avatarRef;
        this.kids = kids;
        this.maxRating = maxRating;
        this.pin = pin;
    }

    /* Valor padrão */
    public Profile(String id) {
        // The defaults are name Principal, avatar icon:0, not a kids profile, rating limit 10 and
        // no PIN.
        this(id, "Principal", "icon:0", false, "10", null);
    }

    /* Cópia em que cada bit de mask mantém o valor atual do campo correspondente */
    public static Profile copy$default(Profile profile, String id, String name, String avatarRef, boolean kids, String maxRating, String pin, int mask) {
        // Mask bits are 1 id, 2 name, 4 avatarRef, 8 kids, 16 maxRating and 32 pin, so mask 63
        // keeps everything. Mask 31 replaces only the PIN, and passing null with it yields a
        // profile without a PIN.
        String newId = (mask & 1) != 0 ? profile.id : id;
        String newName = (mask & 2) != 0 ? profile.name : name;
        String newAvatarRef = (mask & 4) != 0 ? profile.avatarRef : avatarRef;
        boolean newKids = (mask & 8) != 0 ? profile.kids : kids;
        String newMaxRating = (mask & 16) != 0 ? profile.maxRating : maxRating;
        String newPin = (mask & 32) != 0 ? profile.pin : pin;
        e8.j_2.e(newId, "id");
        e8.j_2.e(newName, "name");
        e8.j_2.e(newAvatarRef, "avatarRef");
        // maxRating is checked here even though the constructor stores it unchecked.
        e8.j_2.e(newMaxRating, "maxRating");
        return new Profile(newId, newName, newAvatarRef, newKids, newMaxRating, newPin);
    }

    /* Classificação a partir da qual o perfil pede o PIN */
    public final String getRatingLimit() {
        return this.maxRating;
    }

    public int hashCode() {
        int hash = TextAppender.hashStep(TextAppender.hashStep(this.id.hashCode() * 31, 31, this.name), 31, this.avatarRef);
        // Fields enter in declaration order, with 31 between steps, and kids is mixed in through
        // hashBoolean before maxRating.
        int hash2 = TextAppender.hashStep((TextAppender.hashBoolean(this.kids) + hash) * 31, 31, this.maxRating);
        String pin = this.pin;
        // A null PIN adds 0, so profiles without a PIN hash consistently with the equals test on
        // pin.
        return hash2 + (pin == null ? 0 : pin.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) other;
        if (!e8.j_2.a(this.id, profile.id) || !e8.j_2.a(this.name, profile.name) || !e8.j_2.a(this.avatarRef, profile.avatarRef) || this.kids != profile.kids || !e8.j_2.a(this.maxRating, profile.maxRating) || !e8.j_2.a(this.pin, profile.pin)) {
            return false;
        }
        return true;
    }

    public String toString() {
        String id = this.id;
        String name = this.name;
        String avatarRef = this.avatarRef;
        boolean kids = this.kids;
        String maxRating = this.maxRating;
        String pin = this.pin;
        // All six fields are printed in declaration order, the PIN included.
        StringBuilder builder = Strings.concatToBuilder("Profile(id=", id, ", name=", name, ", avatarRef=");
        builder.append(avatarRef);
        builder.append(", kids=");
        builder.append(kids);
        builder.append(", maxRating=");
        builder.append(maxRating);
        builder.append(", pin=");
        builder.append(pin);
        builder.append(")");
        return builder.toString();
    }
}
