package app.media;

import java.lang.reflect.Field;

/**
 * The InputMethodManager fields that keep the served view: its handler (mH, whose lock guards
 * the others), mServedView and mNextServedView, made accessible.
 */
public final class ServedViewFields {
    public final Field handlerField;
    public final Field servedViewField;
    public final Field nextServedViewField;

    public ServedViewFields(Field handlerField, Field servedViewField, Field nextServedViewField) {
        this.handlerField = handlerField;
        this.servedViewField = servedViewField;
        this.nextServedViewField = nextServedViewField;
    }
}
