/*
 * Immutable support contact: its kind, a label and the value used to reach it. CatalogMapper's
 * variant 0 turns one into display text and adds the label only for WhatsApp.
 */
package app.channels;

import kotlin.jvm.internal.Intrinsics;

/** canal de contato do suporte */
public final class SupportChannel {
    public final ContactChannel kind;
    public final String label;
    public final String value;

    public SupportChannel(ContactChannel contactChannel, String str, String str2) {
        this.kind = contactChannel;
        this.label = str;
        this.value = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportChannel)) {
            return false;
        }
        SupportChannel supportChannel = (SupportChannel) obj;
        // kind is compared by reference; label and value are compared with an equality check that
        // accepts nulls.
        if (this.kind != supportChannel.kind || !Intrinsics.areEqual(this.label, supportChannel.label) || !Intrinsics.areEqual(this.value, supportChannel.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((this.kind.hashCode() * 31) + this.label.hashCode()) * 31) + this.value.hashCode();
    }

    public String toString() {
        return "SupportChannel(kind=" + this.kind + ", label=" + this.label + ", value=" + this.value + ")";
    }
}
