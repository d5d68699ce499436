package app.options

/** One choice of an options dialog; id carries its kind as a prefix, e.g. "trk:a:", "q:", "aspect:". */
data class Option(val id: String, val label: String, val selected: Boolean)

/** Options shown under one heading; a null title shows the options without a heading. */
data class OptionGroup(val title: String?, val options: List<Option>)
