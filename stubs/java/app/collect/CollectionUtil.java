// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under an invented name: the members are those of collections.Collections2.
package app.collect;

public class CollectionUtil extends collections.Collections2 {
}
