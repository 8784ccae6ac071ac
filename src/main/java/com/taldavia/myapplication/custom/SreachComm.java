package com.taldavia.myapplication.custom;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.view.activity.SearchActivity;

import java.util.List;

/**
 * A search box: the search key saves the word in the history and opens the search screen of the
 * given type; a tap on the box lists the history under it, and a word picked there is searched.
 */
public class SreachComm {

    public static void sreachtoActivity(Activity activity, EditText editText, SingletonDbDao dao, int type) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(activity, editText.getText().toString().trim(), dao, type);
                return true;
            }
            return false;
        });
        editText.setOnClickListener(v -> {
            List<String> words = dao.getWords();
            if (words.isEmpty()) {
                return;
            }
            ListPopupWindow history = new ListPopupWindow(activity);
            history.setAnchorView(editText);
            history.setAdapter(new ArrayAdapter<>(activity, R.layout.item_text, words));
            history.setOnItemClickListener((parent, view, position, id) -> {
                history.dismiss();
                editText.setText(words.get(position));
                search(activity, words.get(position), dao, type);
            });
            history.show();
        });
    }

    private static void search(Activity activity, String word, SingletonDbDao dao, int type) {
        if (word.isEmpty()) {
            ToastUtil.showToast(activity.getString(R.string.search_empty));
            return;
        }
        dao.addWord(word);
        SearchActivity.start(activity, type, word);
    }
}
