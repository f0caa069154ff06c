package com.draritia.onlinedictionary.lookup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.testing.AppTestCase;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;

public class LookupTest extends AppTestCase {

    @Test
    public void typedWordShowsHintsThenResults() {
        Activity main = driver.returningUser().launch();
        main.findViewById(R.id.edittext_dictionary_search).performClick();
        driver.settle();
        type(main, "Ha");
        waitFor(() -> driver.describe().contains("\"Haus\""));
        System.out.println(driver.describe());
        clickRow(main, "Haus");
        waitFor(() -> driver.describe().contains("\"house\""));
        System.out.println(driver.describe());
    }

    private void type(Activity main, String text) {
        EditText field = main.findViewById(R.id.view_autocompletion).findViewById(R.id.edittext_dictionary_search);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        driver.settle();
    }

    /** Clicks the list row (the RecyclerView's child) that shows this text. */
    private void clickRow(Activity main, String text) {
        android.view.View view = find(main.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
        driver.settle();
    }

    private android.view.View find(android.view.View view, String text) {
        if (view.getVisibility() != android.view.View.VISIBLE) return null;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            driver.settle();
        }
    }
}
