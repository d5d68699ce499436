/*
 * Parses a broker's protobuf-style reply into an immutable grant and encodes the matching request.
 * fromBytes walks top-level fields by number, decodes each field 3 as a nested node message, and
 * leaves absent fields as empty strings, zero or false. encodeRequest builds the request with
 * ProtoWriter. Field numbers on both sides must stay in step with the other end of the protocol.
 */
package com.zalmemex.engine;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Autorización de un broker para ver un contenido: los nodos P2P, la caducidad
 * ({@link #expiresAtUnix}) y, si la hay, una URL directa.
 */
public final class PlaybackGrant {
    public final String kind;
    public final String assetId;
    public final String format;
    /** Lista no modificable. */
    public final List<Node> nodes;
    public final long expiresAtUnix;
    public final boolean renewTicket;
    /** URL directa, o {@code ""} si no la hay. */
    public final String directUrl;

    public PlaybackGrant(String kind, String assetId, String format, ArrayList<Node> nodes,
                  long expiresAtUnix, boolean renewTicket, String directUrl) {
        this.kind = kind;
        this.assetId = assetId;
        this.format = format;
        // Wraps the list without copying, so the list passed in must not change afterwards.
        // fromBytes keeps no other reference to it.
        this.nodes = Collections.unmodifiableList(nodes);
        this.expiresAtUnix = expiresAtUnix;
        this.renewTicket = renewTicket;
        this.directUrl = directUrl;
    }

    /** ¿Hay URL directa? */
    public boolean isDirect() {
        // True only when field 12 was present and non-empty.
        return !directUrl.isEmpty();
    }

    /** Decodifica la respuesta del broker. */
    public static PlaybackGrant fromBytes(byte[] payload) {
        String kind = "", assetId = "", format = "", directUrl = "";
        boolean renewTicket = false;
        long expiresAtUnix = 0;
        ArrayList<Node> nodes = new ArrayList<Node>();
        ProtoReader reader = new ProtoReader(payload);
        while (reader.hasNext()) {
            // Shifting off the low three bits of the tag leaves the field number, as in protobuf
            // tags.
            switch (reader.tag >>> 3) {
                // Each assignment overwrites, so if a scalar field appears more than once the last
                // occurrence wins.
                case 1: kind = reader.readString(); break;
                case 2: assetId = reader.readString(); break;
                case 3: {
                    // Each field 3 gets its own sub-reader, and nodes are appended in the order
                    // they appear. A node with missing subfields gets empty strings.
                    ProtoReader node = reader.readMessage();
                    String name = "", host = "", origin = "";
                    while (node.hasNext()) {
                        switch (node.tag >>> 3) {
                            case 1: name = node.readString(); break;
                            // Subfield 2 fills Node.addr and subfield 3 fills Node.tlsName,
                            // despite the local variable names.
                            case 2: host = node.readString(); break;
                            case 3: origin = node.readString(); break;
                            default: node.skip();
                        }
                    }
                    nodes.add(new Node(name, host, origin));
                    break;
                }
                case 5: expiresAtUnix = reader.readLong(); break;
                case 6: renewTicket = reader.readBool(); break;
                case 7: format = reader.readString(); break;
                case 12: directUrl = reader.readString(); break;
                // Unknown fields are skipped, so fields 4 and 8 to 11, among others, are ignored
                // here.
                default: reader.skip();
            }
        }
        return new PlaybackGrant(kind, assetId, format, nodes, expiresAtUnix, renewTicket, directUrl);
    }

    /**
     * Pedido: tipo {@code "vod"}, contenido, ticket y el campo 9 a {@code true}.
     */
    public static byte[] encodeRequest(String contentId, byte[] ticket) {
        ProtoWriter w = new ProtoWriter(3);
        // writeString takes the value first and the field number second, while writeBytes and
        // writeBool take the field number first.
        w.writeString("vod", 1);
        w.writeString(contentId, 2);
        w.writeBytes(4, ticket);
        w.writeBool(9, true);
        // The cast requires the writer's target to be a ByteArrayOutputStream; any other target
        // throws ClassCastException.
        return ((ByteArrayOutputStream) w.target).toByteArray();
    }

    /** Nodo P2P autorizado. */
    public static final class Node {
        public final String name;
        public final String addr;
        public final String tlsName;

        public Node(String name, String addr, String tlsName) {
            this.name = name;
            this.addr = addr;
            this.tlsName = tlsName;
        }

        @Override public String toString() {
            // Prints name@addr, or only addr when the name is empty.
            return (name.isEmpty() ? "" : name + "@") + addr;
        }
    }
}
