// Stand-in for B4A's ListView (ListViewWrapper): two-line items, each valued by its first line, on an Android ListView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
    /** Items are {first line, second line}; the first line is the item's value. */
    private ArrayAdapter<CharSequence[]> adapter;

    protected ListView createView(Context context) {
        return new ListView(context);
    }

    @Override
    public void innerInitialize(final BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        adapter = new ArrayAdapter<CharSequence[]>(getObject().getContext(), 0) {
            @Override
            public View getView(int position, View v, ViewGroup parent) {
                if (v == null)
                    v = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
                CharSequence[] item = getItem(position);
                ((TextView) v.findViewById(android.R.id.text1)).setText(item[0]);
                ((TextView) v.findViewById(android.R.id.text2)).setText(item[1]);
                return v;
            }
        };
        getObject().setAdapter(adapter);
        final String e = this.eventName;
        if (ba.subExists(e + "_itemclick"))
            getObject().setOnItemClickListener((p, v, position, id) -> ba.raiseEvent(getObject(), e + "_itemclick", position, GetItem(position)));
        if (ba.subExists(e + "_itemlongclick"))
            getObject().setOnItemLongClickListener((p, v, position, id) -> {
                ba.raiseEvent(getObject(), e + "_itemlongclick", position, GetItem(position));
                return true;
            });
    }

    public void AddTwoLines(CharSequence text1, CharSequence text2) {
        adapter.add(new CharSequence[] {text1, text2});
    }

    public Object GetItem(int index) {
        return adapter.getItem(index)[0];
    }

    public void Clear() {
        adapter.clear();
    }
}
