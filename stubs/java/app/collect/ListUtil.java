// Stand-in for kotlin.collections.CollectionsKt (plus) under an invented name: the members are those of collections.Collections2.
package app.collect;

public class ListUtil extends collections.Collections2 {
}
