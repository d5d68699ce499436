// The channel catalog (ChannelRepository) under its R8 name.
package g7

typealias k_2 = app.guide.ChannelRepository
