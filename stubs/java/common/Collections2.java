// Stand-in for kotlin.collections.CollectionsKt (first, getOrNull) under an invented name: the members are those of collections.Collections2.
package common;

public class Collections2 extends collections.Collections2 {
}
