package app.recordings

import app.channels.GuideUtils
import app.guide.Recording

/** Whether the recording's programme is on air at time (local minutes since the epoch). */
fun isLiveNow(recording: Recording, time: Int): Boolean {
    val program = recording.program
    return program.start <= time && time < program.end
}

/**
 * The OK hint of a recording at time: replay once the programme has ended and began more than
 * 180 minutes before; otherwise it plays from the start and follows live.
 */
fun actionHint(recording: Recording, time: Int): String {
    val program = recording.program
    if (!(program.end <= time && time - program.start > 180)) {
        return "OK assiste do in\u00edcio e segue at\u00e9 o ao vivo"
    }
    return "OK assiste em Replay"
}

/** The title the recording rows show (the start time for untitled programmes). */
fun displayTitle(recording: Recording): String = GuideUtils.recordingTitle(recording)

/**
 * Whether a recording no longer on air can still be watched from its start through the channel's
 * time-shift: its programme has ended at time and began at most 180 minutes before.
 */
fun canRestart(recording: Recording, time: Int): Boolean {
    val program = recording.program
    return program.end <= time && time - program.start <= 180
}
