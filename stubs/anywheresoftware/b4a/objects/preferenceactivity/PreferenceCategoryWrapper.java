// Stand-in for the B4A PreferenceActivity library's PreferenceCategory: a titled group of settings (in memory).
package anywheresoftware.b4a.objects.preferenceactivity;

import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class PreferenceCategoryWrapper {
    /** One setting; its default is used by a settings screen while the key is not stored (B4A writes none here). */
    public static class Item {
        public final String kind, key, title, summary;
        public final Object defaultValue;
        public final java.util.List<Object> choices;

        Item(String kind, String key, String title, String summary, Object defaultValue, java.util.List<Object> choices) {
            this.kind = kind;
            this.key = key;
            this.title = title;
            this.summary = summary;
            this.defaultValue = defaultValue;
            this.choices = choices;
        }
    }

    public String title;
    public final ArrayList<Item> items = new ArrayList<Item>();

    public void Initialize(String title) {
        this.title = title;
        items.clear();
    }

    public void AddList(String key, String title, String summary, String defaultValue, List choices) {
        items.add(new Item("list", key, title, summary, defaultValue, choices.getObject()));
    }

    public void AddCheckBox(String key, String title, String summary, boolean defaultValue) {
        items.add(new Item("checkbox", key, title, summary, defaultValue, null));
    }

    public void AddEditText(String key, String title, String summary, String defaultValue) {
        items.add(new Item("edittext", key, title, summary, defaultValue, null));
    }
}
