/*
 * Parses JSON by recursive descent over one shared cursor, pos. readValue looks at the first
 * non-whitespace character and hands off to the object, array, string, literal or number reader.
 * Each reader starts at pos and leaves it just past what it read. Objects and arrays call
 * readValue for every member, so nesting recurses. readValue stops after one value and leaves pos
 * there, so any text after it is left to the caller.
 */
package com.zalmemex.engine;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A small JSON reader for the installation profile: objects become LinkedHashMaps, arrays
 * ArrayLists, numbers Long (or Double when they have a fraction or exponent), and true, false and
 * null their Java values. Malformed text throws IllegalArgumentException.
 */
public final class JsonParser {
    public final String text;
    /**
     * Index of the next unread character; it starts at 0 and only ever grows.
     */
    public int pos;

    public JsonParser(String text) {
        this.text = text;
    }

    /**
     * Only space, tab, newline and carriage return count as whitespace; reaching the end of text
     * just returns.
     */
    public void skipWhitespace() {
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c != ' ' && c != '\t' && c != '\n' && c != '\r') {
                return;
            }
            pos++;
        }
    }

    public Object readValue() {
        skipWhitespace();
        // Empty or all-whitespace input fails here with a clear message rather than a bounds error
        // from charAt.
        if (pos >= text.length()) {
            throw new IllegalArgumentException("unexpected end");
        }
        char c = text.charAt(pos);
        switch (c) {
            case '{': return readObject();
            case '[': return readArray();
            case '"': return readString();
            // The first letter picks the literal, and literal then checks the whole word, so input
            // such as "tru" or "nul" throws.
            case 't': return literal("true", Boolean.TRUE);
            case 'f': return literal("false", Boolean.FALSE);
            case 'n': return literal("null", null);
            default:
                // A leading minus or digit starts a number; a leading '+' or '.' falls through to
                // the error.
                if (c == '-' || (c >= '0' && c <= '9')) {
                    return readNumber();
                }
                throw new IllegalArgumentException("unexpected '" + c + "' at " + pos);
        }
    }

    private Object literal(String word, Object value) {
        if (!text.startsWith(word, pos)) {
            throw new IllegalArgumentException("bad literal at " + pos);
        }
        pos += word.length();
        return value;
    }

    private void expect(char c) {
        skipWhitespace();
        if (pos >= text.length() || text.charAt(pos) != c) {
            throw new IllegalArgumentException("expected '" + c + "' at " + pos);
        }
        pos++;
    }

    private LinkedHashMap<String, Object> readObject() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        expect('{');
        skipWhitespace();
        // An empty object returns at once. Otherwise at least one key is required, so a comma just
        // before '}' throws "expected a key".
        if (pos < text.length() && text.charAt(pos) == '}') {
            pos++;
            return map;
        }
        while (true) {
            skipWhitespace();
            if (pos >= text.length() || text.charAt(pos) != '"') {
                throw new IllegalArgumentException("expected a key at " + pos);
            }
            String key = readString();
            expect(':');
            // A repeated key replaces the earlier value but keeps the first occurrence's place in
            // the insertion order.
            map.put(key, readValue());
            skipWhitespace();
            if (pos < text.length() && text.charAt(pos) == ',') {
                pos++;
                continue;
            }
            expect('}');
            return map;
        }
    }

    private ArrayList<Object> readArray() {
        ArrayList<Object> list = new ArrayList<>();
        expect('[');
        skipWhitespace();
        // An empty array returns at once; a comma just before ']' makes readValue throw on the
        // ']'.
        if (pos < text.length() && text.charAt(pos) == ']') {
            pos++;
            return list;
        }
        while (true) {
            list.add(readValue());
            skipWhitespace();
            if (pos < text.length() && text.charAt(pos) == ',') {
                pos++;
                continue;
            }
            expect(']');
            return list;
        }
    }

    private String readString() {
        // Steps over the opening quote, which both callers have already checked.
        pos++;
        StringBuilder out = new StringBuilder();
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == '"') {
                return out.toString();
            }
            if (c != '\\') {
                out.append(c);
                continue;
            }
            // A backslash as the last character breaks out to the unterminated-string error.
            if (pos >= text.length()) {
                break;
            }
            char e = text.charAt(pos++);
            switch (e) {
                case '"': case '\\': case '/': out.append(e); break;
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'n': out.append('\n'); break;
                case 'r': out.append('\r'); break;
                case 't': out.append('\t'); break;
                case 'u':
                    if (pos + 4 > text.length()) {
                        throw new IllegalArgumentException("bad escape at " + pos);
                    }
                    try {
                        out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    } catch (NumberFormatException ex) {
                        throw new IllegalArgumentException("bad escape at " + pos);
                    }
                    pos += 4;
                    break;
                default:
                    throw new IllegalArgumentException("bad escape at " + pos);
            }
        }
        throw new IllegalArgumentException("unterminated string");
    }

    private Object readNumber() {
        int start = pos;
        boolean fraction = false;
        while (pos < text.length()) {
            char c = text.charAt(pos);
            // Any '.', 'e' or 'E' makes the result a Double: "12" gives Long 12 and "1.5e3" gives
            // 1500.0. Signs and digits are accepted anywhere, so a run like "1-2", or a value too
            // large for a long, fails in valueOf as a bad number.
            if (c == '.' || c == 'e' || c == 'E') {
                fraction = true;
            } else if (!(c == '-' || c == '+' || (c >= '0' && c <= '9'))) {
                break;
            }
            pos++;
        }
        String number = text.substring(start, pos);
        try {
            return fraction ? (Object) Double.valueOf(number) : (Object) Long.valueOf(number);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("bad number " + number);
        }
    }
}
