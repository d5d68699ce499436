// Stand-in for kotlin.collections.CollectionsKt (addAll, removeAll) under an invented name: the members are those of collections.Collections2.
package collections;

public class CollectionEdits extends Collections2 {
}
