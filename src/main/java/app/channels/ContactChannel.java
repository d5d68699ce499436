/*
 * Lists the contact routes, such as phone, email and a site.
 */
package app.channels;

public enum ContactChannel {
    WHATSAPP,
    PHONE,
    EMAIL,
    SITE
}
