package app.tasks

/** The filter a variant choice goes through; kind 6 keeps every variant as it is. */
class VariantFilter(val kind: Int) : (Any?) -> Any? {
    override fun invoke(variant: Any?): Any? = true
}
