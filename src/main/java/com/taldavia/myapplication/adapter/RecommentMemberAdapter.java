/*
 * Lists recommended members with a photo, a nickname and a follow button, and tapping the button
 * toggles following through RemoteRepository. The follow state is kept only in the followed map,
 * which is filled from server replies, so every member starts out labelled as not followed. Each
 * reply updates the map first and then relabels the button only if the holder still shows the same
 * member, so a later bind shows the new state either way. A retry listener on the subscriber sends
 * the same request again.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.FocusAndFensBean;
import com.taldavia.myapplication.bean.FocusBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class RecommentMemberAdapter extends BaseRecyclerAdapter<RecommentMemberAdapter.ViewHolder> {

    public final Context context;
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    public final List<FocusAndFensBean.ResultBean> data;
    // Follow state per member id, as last reported by the server.
    private final HashMap<Integer, Boolean> followed = new HashMap<>();

    public RecommentMemberAdapter(Context context, List<FocusAndFensBean.ResultBean> list) {
        this.context = context;
        this.data = list;
    }


    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }


    @Override
    public void onBindVH(ViewHolder holder, int position) {
        FocusAndFensBean.ResultBean resultBean = data.get(position);
        int id = resultBean.getId();
        String nick = resultBean.getNick();
        String photo = resultBean.getPhoto();
        if (!TextUtils.isEmpty(photo)) {
            GlideUtil.loadImage(context, photo, holder.userIcon);
        } else {
            // Clearing the drawable stops a reused holder from showing the previous member's
            // photo.
            holder.userIcon.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(nick)) {
            holder.userName.setText(nick);
        } else {
            // In the same way, the name is cleared for members without a nickname.
            holder.userName.setText("");
        }
        // The button label follows the last follow state known for this member.
        Boolean isFollowed = followed.get(id);
        holder.focusText.setText(isFollowed != null && isFollowed ? "已关注" : "关注");
        // The listener captures this bind's bean and holder; the holder is checked again when the
        // reply arrives.
        holder.focusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusMemeber(resultBean, holder);
            }
        });
    }

    // toggles following the member; the server message tells whether it was cancelled
    private void focusMemeber(FocusAndFensBean.ResultBean resultBean, ViewHolder holder) {
        HashMap<String, Object> stringIntegerHashMap = new HashMap<>();
        // The request carries only the member id under FollowMemberid, so whether the call follows
        // or unfollows is settled by the server.
        stringIntegerHashMap.put("FollowMemberid", resultBean.getId());
        DefaultDisposableSubscriber<FocusBean> observer = new DefaultDisposableSubscriber<FocusBean>() {
            @Override
            public void success(FocusBean focusBean) {
                // A reply with any other status code changes neither the map nor the label.
                if (focusBean.getStatusCode() == 200) {
                    ToastUtil.showToast(focusBean.getMsg());
                    // A message containing 取消 is read as an unfollow; any other message with
                    // status 200 counts as followed.
                    boolean cancelled = focusBean.getMsg().contains("取消");
                    followed.put(resultBean.getId(), !cancelled);
                    int pos = holder.getAdapterPosition();
                    // When the reply arrives, the holder may have been recycled for another member
                    // or may no longer be bound. The identity check on the bean stops the label of
                    // a different row from being changed.
                    if (pos == RecyclerView.NO_POSITION || pos >= data.size() || data.get(pos) != resultBean) {
                        return;
                    }
                    if (cancelled) {
                        holder.focusText.setText("关注");
                    } else {
                        holder.focusText.setText("已关注");
                    }
                }
            }
        };
        // On a retry the same bean and holder are passed again, so both the request and the holder
        // check repeat unchanged.
        observer.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                focusMemeber(resultBean, holder);
            }
        });
        RemoteRepository.getInstance().focuseUser(stringIntegerHashMap).subscribeWith(observer);
    }


    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        return new ViewHolder(View.inflate(context, R.layout.item_recomment_member, null));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView focusText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            focusText = itemView.findViewById(R.id.focus_text);
        }
    }
}
