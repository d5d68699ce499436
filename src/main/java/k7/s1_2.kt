// The recordings model of one channel (days of recordings, paging, seek target) under its R8 name.
package k7

typealias s1_2 = app.channels.ChannelListViewModel
