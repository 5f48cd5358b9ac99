package com.zero.tingba.course;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.zero.tingba.AppHost;
import com.zero.tingba.R;
import com.zero.tingba.activity.CourseSectionsActivity;

import org.robolectric.RuntimeEnvironment;

/** Steps from the home screen to the course screens, as the user takes them. */
final class Home {

    private Home() {
    }

    /**
     * Like AppHost.next, for a screen of the given type: screens of other types that the app opens
     * meanwhile (the daily reward, whenever the network answers) are left closed, as the user would.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T opened(Class<T> type, long maxMillis) {
        for (long t = 0; t <= maxMillis; t += 100) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent().getClassName().equals(type.getName())) {
                return (T) AppHost.start(intent);
            }
            if (intent == null) {
                AppHost.pause(100);
            }
        }
        return null;
    }

    /** The page a ViewPager shows. */
    static Fragment page(ViewPager pager) {
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /** The course list of the category the 听 tab shows, once it has its first page. */
    static RecyclerView courses(Activity home) {
        AppHost.waitUntil("the home pages", () -> ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter() != null);
        Fragment course = page(home.findViewById(R.id.view_pager));
        ViewPager categories = course.getView().findViewById(R.id.view_pager);
        AppHost.waitUntil("the categories", () -> categories.getAdapter() != null);
        RecyclerView list = page(categories).getView().findViewById(R.id.recycler_view);
        AppHost.waitUntil("the courses", () -> list.getAdapter().getItemCount() > 0);
        AppHost.pause(100);
        return list;
    }

    /** Taps a course row's study icon and returns the sections screen it opens. */
    static CourseSectionsActivity openCourse(Activity home, int row) {
        courses(home).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_study).performClick();
        CourseSectionsActivity sections = opened(CourseSectionsActivity.class, 3000);
        assertNotNull(sections);
        RecyclerView list = sections.findViewById(R.id.recycler_view);
        AppHost.waitUntil("the sections", () -> list.getAdapter().getItemCount() > 0);
        AppHost.pause(100);
        return sections;
    }
}
