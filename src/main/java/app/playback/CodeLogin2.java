/*
 * Parameterless navigation route named "codeLogin". Equals accepts any CodeLogin2, so INSTANCE and
 * any new instance are interchangeable and the fixed hash code stays consistent.
 */
package app.playback;

public final class CodeLogin2 implements Route {

    public static final CodeLogin2 INSTANCE = new CodeLogin2();

    public CodeLogin2() {
        super();
    }

    @Override
    public String name() {
        return "codeLogin";
    }

    public boolean equals(Object obj) {
        return this == obj || obj instanceof CodeLogin2;
    }

    public int hashCode() {
        return 1992648264;
    }

    public String toString() {
        return "CodeLogin";
    }
}
