package com.taldavia.myapplication.mentions.edit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A text box into which @mentions of members are inserted where the cursor is. */
public class MentionEditText extends AppCompatEditText {
    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void insertMention(String mention) {
        insertText(mention);
    }

    public void insertText(String text) {
        int at = Math.max(getSelectionStart(), 0);
        getText().insert(at, text);
        setSelection(at + text.length());
    }
}
