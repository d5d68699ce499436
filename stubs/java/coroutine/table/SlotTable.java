// Stand-in for androidx.collection.MutableScatterSet under the name UpdateStateHolder gives it (values = elements, controls = metadata): the set is j.k0_2; the two fields follow its arrays.
package coroutine.table;

public class SlotTable extends j.k0_2 {
    public Object[] values;
    public long[] controls;

    public SlotTable() {
        super();
    }

    @Override
    protected void resized() {
        values = b;
        controls = a_3;
    }
}
