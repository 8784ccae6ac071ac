/*
 * Builds one search screen from a row of kind tabs, the search box and a result fragment. onCreate
 * makes one tab per entry of the search_types array, then calls show with the intent's kind and
 * word. onNewIntent does the same for a later intent. show is the one place that sets the box
 * text, marks the selected tab, hooks the box to the history and swaps in a new result fragment.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.custom.SingletonDbDao;
import com.taldavia.myapplication.custom.SreachComm;
import com.taldavia.myapplication.view.fragment.SearchResultFragment;

/**
 * Search: the search box (with its history), the kinds of result (live, news, notices, products,
 * companies, members) and the results of the chosen kind for the searched word. type is the kind
 * shown first; a search from the box comes back here with the new word.
 */
public class SearchActivity extends BaseActivity {
    public SearchResultFragment resultFragment;
    public EditText searchEdit;
    public LinearLayout typeTabs;
    /**
     * The search history store that show hands to SreachComm for the box.
     */
    private SingletonDbDao history;

    public static void start(Context context, int type) {
        // Opens with an empty word.
        start(context, type, "");
    }

    public static void start(Context context, int type, String word) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("word", word);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.bar_back).setOnClickListener(v -> finish());
        searchEdit = findViewById(R.id.search_edit);
        typeTabs = findViewById(R.id.type_tabs);
        history = SingletonDbDao.getInstance().initDao(this);
        String[] types = getResources().getStringArray(R.array.search_types);
        for (int i = 0; i < types.length; i++) {
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_text, typeTabs, false);
            tab.setText(types[i]);
            // Zero width with weight 1 splits the row evenly among the tabs.
            tab.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            final int type = i;
            // A tab tap searches the chosen kind with the box's current trimmed text, not the word
            // the screen opened with.
            tab.setOnClickListener(v -> show(type, searchEdit.getText().toString().trim()));
            typeTabs.addView(tab);
        }
        show(getIntent().getIntExtra("type", 0), getIntent().getStringExtra("word"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the word being shown.
        setIntent(intent);
        show(intent.getIntExtra("type", 0), intent.getStringExtra("word"));
    }

    /** The results of this kind for the word. */
    public void show(int type, String word) {
        searchEdit.setText(word);
        for (int i = 0; i < typeTabs.getChildCount(); i++) {
            // The tab index equals the kind: with type 2 only the third tab is selected. A kind
            // past the last tab selects none but still loads its results.
            typeTabs.getChildAt(i).setSelected(i == type);
            ((TextView) typeTabs.getChildAt(i)).setTextColor(getResources().getColorStateList(R.color.select_text, getTheme()));
        }
        SreachComm.sreachtoActivity(this, searchEdit, history, type);
        resultFragment = SearchResultFragment.getInstance(type, word == null ? "" : word);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_view, resultFragment).commit();
    }
}
