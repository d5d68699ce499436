// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under an invented name: the members are those of collections.Collections2.
package common;

public class CollectionSizes extends collections.Collections2 {
}
