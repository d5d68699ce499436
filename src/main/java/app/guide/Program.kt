package app.guide

/** A programme of the guide under the name the Kotlin screens use; the class is Program2. */
typealias Program = Program2

/** A Program2 built with named arguments (Kotlin cannot name a Java constructor's parameters). */
fun newProgram(
    id: String,
    channel: Int,
    title: String,
    rating: String?,
    start: Int,
    end: Int,
    category: String,
    synopsis: String?,
    replay: Boolean,
): Program2 = Program2(id, channel, title, rating, start, end, category, synopsis, replay)
