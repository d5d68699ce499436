package app.provider;

import app.remote.ProviderResult;

/** A provider entry that was refused; field names what was wrong with it (code, kid, sig, ...). */
public final class InvalidInput extends ProviderResult {
    public final String field;

    public InvalidInput(String field) {
        this.field = field;
    }

    @Override
    public final String toString() {
        return "InvalidInput(" + field + ")";
    }
}
