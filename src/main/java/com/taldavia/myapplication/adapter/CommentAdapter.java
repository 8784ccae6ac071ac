/*
 * Binds article comments to rows and keeps one reply box open at a time through shared state:
 * replyPosition, subReply, replyDraft and callMemberIds. Opening a box resets the draft and
 * mentions and rebinds both the old and the new row. The @ button stores the typed text before
 * asking the screen for a member, and the screen's pick is appended to the draft and the mention
 * list. Sending posts the draft with the collected mentions and, on success, adds a local reply
 * and closes the box.
 */
package com.taldavia.myapplication.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.NewsCommenListBean;
import com.taldavia.myapplication.bean.PostNewsReplaBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

/**
 * An article's comments, each with its replies. 回复 opens a reply box under a comment, a tap on a
 * reply opens it to answer that reply; its @ asks the screen for a member to mention
 * (OnReplyClickListener, OnSubReplyClickListener) and the pick comes back through
 * addReplyMention / addSubReplyMention. The reply is posted and shown under the comment.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    public final Activity context;
    public final List<NewsCommenListBean.ResultBean> data;
    public final String remoteCategoryId;
    public OnUserClickListener onUserClickListener;
    public OnReplyClickListener onReplyClickListener;
    public OnSubReplyClickListener onSubReplyClickListener;
    /** The comment whose reply box is open, or -1; whether it answers one of its replies. */
    public int replyPosition = -1;
    /**
     * True when the open box answers a reply under the comment rather than the comment itself; it
     * picks which listener @ calls.
     */
    public boolean subReply;
    /**
     * Text put back into the open box on each rebind, kept here because rebinding would otherwise
     * lose what was typed.
     */
    public String replyDraft = "";
    /**
     * Mentions as id,nick entries, each ending with a semicolon, for example 42,Ann Lee;7,Bo;.
     */
    public String callMemberIds = "";

    public interface OnUserClickListener {
        void onUserClick(int position);
    }

    public interface OnReplyClickListener {
        void onReply();
    }

    public interface OnSubReplyClickListener {
        void onSubReply();
    }

    public CommentAdapter(Activity context, List<NewsCommenListBean.ResultBean> data, String remoteCategoryId) {
        this.context = context;
        this.data = data;
        this.remoteCategoryId = remoteCategoryId;
    }

    public void setOnUserClickListener(OnUserClickListener listener) {
        onUserClickListener = listener;
    }

    public void setOnReplyClickListener(OnReplyClickListener listener) {
        onReplyClickListener = listener;
    }

    public void setOnSubReplyClickListener(OnSubReplyClickListener listener) {
        onSubReplyClickListener = listener;
    }

    /** "nick memberId" of a member to mention in the reply box. */
    public void addReplyMention(String nickAndId) {
        // nickAndId must contain a space; splitting at the last one lets the nick itself contain
        // spaces, so Ann Lee 42 gives nick Ann Lee and id 42.
        String nick = nickAndId.substring(0, nickAndId.lastIndexOf(' '));
        // For that example this appends 42,Ann Lee; to the mentions.
        callMemberIds += nickAndId.substring(nickAndId.lastIndexOf(' ') + 1) + "," + nick + ";";
        // The draft gains @Ann Lee followed by a space, ready for more text.
        replyDraft += "@" + nick + " ";
        // Rebinds the open row so its box shows the new draft.
        notifyItemChanged(replyPosition);
    }

    public void addSubReplyMention(String nickAndId) {
        // Both kinds of reply box share one draft and one mention list, so the same handling
        // serves both.
        addReplyMention(nickAndId);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_comment, null);
        // Set explicitly because a view inflated with no parent has no layout parameters; this
        // makes each comment fill the list's width.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsCommenListBean.ResultBean comment = data.get(position);
        holder.name.setText(comment.getNick());
        holder.content.setText(comment.getContent());
        holder.time.setText(comment.getAddTime());
        if (!TextUtils.isEmpty(comment.getPhoto())) {
            GlideUtil.loadCircleImage(context, comment.getPhoto(), holder.photo);
        }
        holder.photo.setOnClickListener(v -> {
            if (onUserClickListener != null) {
                onUserClickListener.onUserClick(holder.getAdapterPosition());
            }
        });
        // Reply lines are rebuilt on every bind; without clearing, a recycled row would keep the
        // previous comment's replies.
        holder.replies.removeAllViews();
        if (comment.getReplies() != null) {
            for (NewsCommenListBean.ResultBean.ReplyBean reply : comment.getReplies()) {
                TextView line = (TextView) View.inflate(context, R.layout.item_text, null);
                line.setText(reply.getNick() + "：" + reply.getContent());
                // Opens this comment's box as a sub-reply, seeding the draft with 回复, the reply's
                // nick and a colon.
                line.setOnClickListener(v -> openReply(holder.getAdapterPosition(), true, "回复" + reply.getNick() + "："));
                holder.replies.addView(line);
            }
        }
        holder.replyText.setOnClickListener(v -> openReply(holder.getAdapterPosition(), false, ""));
        // Only the row at replyPosition shows the box; setting visibility on every bind hides it
        // in recycled rows.
        boolean open = position == replyPosition;
        holder.replyBox.setVisibility(open ? View.VISIBLE : View.GONE);
        if (open) {
            holder.replyEdit.setText(replyDraft);
            // The cursor goes to the end so typing continues after any added mention.
            holder.replyEdit.setSelection(replyDraft.length());
        }
        holder.replyAt.setOnClickListener(v -> {
            // Saved before the screen opens its picker, because the mention comes back by
            // rebinding the row from replyDraft.
            replyDraft = holder.replyEdit.getText().toString();
            if (subReply && onSubReplyClickListener != null) {
                onSubReplyClickListener.onSubReply();
            } else if (!subReply && onReplyClickListener != null) {
                onReplyClickListener.onReply();
            }
        });
        // The comment is the one captured at bind time; the text is read when send is tapped.
        holder.replySend.setOnClickListener(v -> send(comment, holder.replyEdit.getText().toString()));
    }

    private void openReply(int position, boolean toReply, String draft) {
        // The previously open row is remembered so it can be rebound and its box hidden.
        int last = replyPosition;
        replyPosition = position;
        subReply = toReply;
        replyDraft = draft;
        // Mentions collected for another box are dropped.
        callMemberIds = "";
        if (last >= 0) {
            notifyItemChanged(last);
        }
        notifyItemChanged(position);
    }

    private void send(NewsCommenListBean.ResultBean comment, String text) {
        // Blank or whitespace-only text shows a toast and sends nothing.
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtil.showToast("请输入回复内容！");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("NewsId", comment.getNewsId());
        params.put("CommentId", comment.getId());
        params.put("CategoryId", remoteCategoryId);
        params.put("Content", text);
        // The trailing semicolon is cut, so 42,Ann Lee;7,Bo; is sent as 42,Ann Lee;7,Bo, and no
        // mentions send an empty string.
        params.put("callMemberIds", callMemberIds.isEmpty() ? "" : callMemberIds.substring(0, callMemberIds.length() - 1));
        RemoteRepository.getInstance().postCommentReply(params).subscribeWith(new DefaultDisposableSubscriber<PostNewsReplaBean>() {
            @Override
            public void success(PostNewsReplaBean bean) {
                NewsCommenListBean.ResultBean.ReplyBean reply = new NewsCommenListBean.ResultBean.ReplyBean();
                reply.setContent(text);
                reply.setNick("我");
                // The local reply is added only when the comment already has a replies list.
                if (comment.getReplies() != null) {
                    comment.getReplies().add(reply);
                }
                // The row is looked up again with indexOf because the list may have changed while
                // the request ran.
                int position = data.indexOf(comment);
                // The box is closed only if it is still on this comment; a box opened on another
                // comment meanwhile stays open.
                if (replyPosition == position) {
                    replyPosition = -1;
                    replyDraft = "";
                }
                notifyItemChanged(position);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView photo;
        public final TextView name;
        public final TextView content;
        public final TextView time;
        public final TextView replyText;
        public final ViewGroup replies;
        public final View replyBox;
        public final EditText replyEdit;
        public final View replyAt;
        public final View replySend;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.user_icon);
            name = itemView.findViewById(R.id.user_name);
            content = itemView.findViewById(R.id.tv_content);
            time = itemView.findViewById(R.id.tv_time);
            replyText = itemView.findViewById(R.id.reply_text);
            replies = itemView.findViewById(R.id.reply_list);
            replyBox = itemView.findViewById(R.id.reply_box);
            replyEdit = itemView.findViewById(R.id.reply_edit);
            replyAt = itemView.findViewById(R.id.reply_at);
            replySend = itemView.findViewById(R.id.reply_send);
        }
    }
}
