// Stand-in for the B4A PreferenceActivity library's PreferenceScreen: the settings screen as an in-memory model.
package anywheresoftware.b4a.objects.preferenceactivity;

import java.util.ArrayList;

public class PreferenceScreenWrapper {
    public String title, summary;
    public final ArrayList<PreferenceCategoryWrapper> categories = new ArrayList<PreferenceCategoryWrapper>();

    public void Initialize(String title, String summary) {
        this.title = title;
        this.summary = summary;
        categories.clear();
    }

    public void AddPreferenceCategory(PreferenceCategoryWrapper category) {
        categories.add(category);
    }
}
