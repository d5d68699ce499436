// Stand-in for com.google.common.base.Supplier under its R8 name.
package i6;

public interface m_2 extends com.google.common.base.Supplier<Object> {
}
