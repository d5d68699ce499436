/*
 * Passes a byte stream on to a downstream sink only up to a computed limit, while scanning the
 * top-level MP4 boxes of a stream that began at offset 0. b opens the sink when the starting
 * offset is below the limit. write parses box headers into the shared MinWriteBuffer, forwards
 * only the bytes below the limit and closes the sink once the offset reaches it. close releases
 * the sink only if it is still open. Scanning relies on writes following b in order from its
 * offset; any gap ends the scan.
 */
package app.sync2;

public final class Mp4HeaderWriter implements o3.c_2 {
    public boolean active;
    public long offset;
    public final p3.e_2 downstream;
    public boolean atStart;
    public final MinWriteBuffer buffer = new MinWriteBuffer();

    public Mp4HeaderWriter(p3.e_2 sink) {
        this.downstream = sink;
    }

    // How far the stream is passed on: up to the start of mdat or the end of moov, at most 16 MiB
    public final long computeLimit() {
        MinWriteBuffer minWriteBuffer = this.buffer;
        // Once a box header fixes anchorMs, the limit is 64 KiB past it; for example a 32-byte
        // ftyp followed by a 1000-byte moov gives anchorMs 1032 and a limit of 66,568.
        if (minWriteBuffer.anchorMs >= 0) {
            return Math.min(16777216L, minWriteBuffer.anchorMs + 65536L);
        }
        // With no anchor, a stream still being scanned from offset 0 may run to 16 MiB; a stream
        // that did not begin at 0, or whose scan gave up, is cut at 4 MiB.
        return (!this.atStart || minWriteBuffer.started) ? Math.min(16777216L, 4194304L) : 16777216L;
    }

    @Override
    public final void b(o3.j_2 dataSpec) {
        this.offset = dataSpec.f;
        boolean open = false;
        // atStart is only ever set to true in this class and never cleared, so it stays true after
        // any open at offset 0.
        if (dataSpec.f == 0) {
            this.atStart = true;
        }
        // The sink is opened only if the start is below the limit and g is not -1; active records
        // this, so write and close touch the sink only after a real open.
        if (this.offset < computeLimit()) {
            if (dataSpec.g != -1) {
                open = true;
                // Shrinks the spec so the opened range ends at 16 MiB: at offset 16,000,000 with g
                // of 1,000,000, remaining is 777,216 and the spec becomes b(0, 777216).
                long remaining = 16777216 - this.offset;
                if (dataSpec.g > remaining) {
                    dataSpec = dataSpec.b(0L, remaining);
                }
                this.downstream.b(dataSpec);
            }
        }
        this.active = open;
    }

    @Override
    public final void close() {
        if (this.active) {
            this.downstream.close();
        }
        // Clearing active makes a second close do nothing.
        this.active = false;
    }

    @Override
    public final void write(byte[] buffer, int off, int len) {
        long end;
        e8.j_2.e(buffer, "buffer");
        if (this.active) {
            if (this.atStart) {
                MinWriteBuffer minWriteBuffer = this.buffer;
                byte[] header = minWriteBuffer.buffer;
                long position = this.offset;
                // Scanning runs only until an anchor is found or the scan gives up, which started
                // marks.
                if (minWriteBuffer.anchorMs < 0 && !minWriteBuffer.started) {
                    // totalMs counts the bytes the scanner has seen, so a write that does not
                    // start where the last one ended cannot be parsed and ends the scan.
                    if (position != minWriteBuffer.totalMs) {
                        minWriteBuffer.started = true;
                    } else {
                        int pos = 0;
                        while (pos < len && minWriteBuffer.anchorMs < 0 && !minWriteBuffer.started) {
                            if (minWriteBuffer.totalMs < minWriteBuffer.lastMs) {
                                // skip the body of the current box
                                int skip = (int) Math.min(minWriteBuffer.lastMs - minWriteBuffer.totalMs, len - pos);
                                minWriteBuffer.totalMs += skip;
                                pos += skip;
                            } else {
                                int index = minWriteBuffer.count;
                                minWriteBuffer.count = index + 1;
                                header[index] = buffer[off + pos];
                                minWriteBuffer.totalMs++;
                                pos++;
                                int count = minWriteBuffer.count;
                                // a box header is 8 bytes, or 16 when the size field is 1 (64-bit size)
                                if (count == 8 || count == 16) {
                                    // The first four header bytes form the big-endian 32-bit box
                                    // size.
                                    long size = 0;
                                    for (int k = 0; k < 4; k++) {
                                        size = (size << 8) | (header[k] & 0xffL);
                                    }
                                    // When the 8-byte header has size 1, nothing is decided yet
                                    // and collection continues to byte 16.
                                    if (minWriteBuffer.count != 8 || size != 1) {
                                        String type = new String(header, 4, 4, m8.a_2.b);
                                        if (size == 1) {
                                            size = 0;
                                            for (int k = 8; k < 16; k++) {
                                                size = (size << 8) | (header[k] & 0xffL);
                                            }
                                        }
                                        // startMs is the current box's start offset, so the first
                                        // box must be ftyp or scanning gives up.
                                        if (minWriteBuffer.startMs == 0 && !type.equals("ftyp")) {
                                            minWriteBuffer.started = true;
                                        } else if (type.equals("mdat")) {
                                            // mdat anchors at its own start, so forwarding stops
                                            // 64 KiB into the media data.
                                            minWriteBuffer.anchorMs = minWriteBuffer.startMs;
                                        } else if (size < minWriteBuffer.count) {
                                            minWriteBuffer.started = true;
                                        } else if (type.equals("moov")) {
                                            // moov anchors at its end, so the whole moov plus 64
                                            // KiB is passed on.
                                            minWriteBuffer.anchorMs = minWriteBuffer.startMs + size;
                                        } else {
                                            // Any other box is stepped over: startMs and lastMs
                                            // move to its end and count resets; a 32-byte ftyp at
                                            // 0 makes the next header start at 32 once 24 body
                                            // bytes are skipped.
                                            end = minWriteBuffer.startMs + size;
                                            minWriteBuffer.startMs = end;
                                            minWriteBuffer.lastMs = end;
                                            minWriteBuffer.count = 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Forwards only the leading bytes below the limit, which the scan may just have
            // lowered; a zero or negative count forwards nothing.
            int toWrite = (int) Math.min(len, computeLimit() - this.offset);
            if (toWrite > 0) {
                this.downstream.write(buffer, off, toWrite);
            }
        }
        // offset grows by the full length even when nothing is forwarded, so it keeps matching
        // totalMs for the next call.
        this.offset += len;
        // Reaching the limit closes the sink early; later writes only advance offset.
        if (this.active && this.offset >= computeLimit()) {
            this.active = false;
            this.downstream.close();
        }
    }
}
