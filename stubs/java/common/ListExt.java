// Stand-in for kotlin.collections.CollectionsKt (lastOrNull) under an invented name: the members are those of collections.Collections2.
package common;

public class ListExt extends collections.Collections2 {
}
