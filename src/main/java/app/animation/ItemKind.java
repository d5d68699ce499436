/*
 * Eight item categories, Card through Plain, with no fields or behavior of their own.
 */
package app.animation;

public enum ItemKind {
    Card,
    Button,
    Key,
    Row,
    Panel,
    Cell,
    Menu,
    Plain
}
