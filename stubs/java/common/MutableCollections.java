// Stand-in for kotlin.collections.CollectionsKt (addAll) under an invented name: the members are those of collections.Collections2.
package common;

public class MutableCollections extends collections.Collections2 {
}
