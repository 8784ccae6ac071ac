/*
 * Drives a one-to-one chat popup over a SignalR hub connection for the screens that extend this
 * class. showChatPopup resets the per-chat state and opens the popup, and the static helpers let
 * the popup's view binder hand in the title view, the refresh layout and the list. initChat
 * registers the hub handlers, and then ChatConnectTask starts the connection off the UI thread and
 * asks for the first page. Replies land in showChatDetail, which fills the shared chatMessages
 * list oldest first, keeps lastMessageId as the paging cursor and builds the adapter once.
 * onBackPressed releases the hub and cancels a start still in progress.
 */
package com.taldavia.myapplication.view.activity;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.signalr.HubConnection;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.ChatAdapter;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.bean.ChatDetailBean;
import com.taldavia.myapplication.bean.ChatUser;
import com.taldavia.myapplication.bean.ContentBean;
import com.taldavia.myapplication.bean.ParameBean;
import com.taldavia.myapplication.bean.ServerToUserMessageBean;
import com.taldavia.myapplication.custom.CommonPopupWindow;
import com.taldavia.myapplication.custom.MyClassHeard;
import com.taldavia.myapplication.network.GsonHelper;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.util.DebugUtils;
import com.taldavia.myapplication.util.HubConnectionManager;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A screen that chats with one member in the chat popup (the product page, the conversations): the
 * popup's hub connection, its history and live messages. ChatPopupBinder wires the popup to it.
 */
public abstract class ChatPopupActivity extends BaseActivity {
	public CommonPopupWindow chatPopup;

	public TextView chatTitleView;

	/**
	 * When true, GetChatDetail replies are treated as older history and prepended. A pull sets it,
	 * and only a new popup, a failed send or back clears it.
	 */
	public boolean loadingHistory = false;

	/**
	 * Created in initChat from the stored token. It stays null without a usable token, and a pull
	 * then fails inside its try.
	 */
	public HubConnectionManager chatClient;


	/**
	 * The chat partner, sent as firendId and as the ReadAllMsg and UserOnline argument.
	 */
	public int memberId;

	/**
	 * Null until the first detail reply builds it, so live messages that arrive earlier are stored
	 * but not shown.
	 */
	public ChatAdapter chatAdapter;

	public AsyncTask<HubConnection, Void, HubConnection> connectTask;

	/**
	 * Shared with the adapter and ordered oldest first: history goes in at index 0, live messages
	 * at the end.
	 */
	public List<ServerToUserMessageBean> chatMessages = new ArrayList<>();

	/**
	 * Id of the oldest loaded message and the cursor for the next history page; 0 for a fresh
	 * chat.
	 */
	public int lastMessageId = 0;
	/**
	 * Also used by the product page as the page size of its company product list.
	 */
	public int pageSize = 10;

	/**
	 * Index of the newest message when a pull starts; it is scrolled to after older messages are
	 * prepended.
	 */
	public int scrollPosition;
	public ChatUser selfUser;
	public ChatUser friendUser;

	/**
	 * A cancelled AsyncTask never runs onPostExecute, so no requests go out after the screen
	 * closes.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		HubConnectionManager.release();
		if (connectTask != null) {
			connectTask.cancel(true);
			connectTask = null;
		}
		if (chatPopup != null) {
			chatPopup = null;
		}
		loadingHistory = false;
	}

	//聊天连接
	public class ChatConnectTask extends AsyncTask<HubConnection, Void, HubConnection> {
		/**
		 * Blocks a background thread until the hub start ends. A failed start is only logged and
		 * the connection is still returned, so the later sends may throw and are caught there.
		 */
		@Override
		public HubConnection doInBackground(HubConnection... hubConnections) {
			HubConnection connection = hubConnections[0];
			try {
				connection.start().blockingAwait();
			} catch (Exception e) {
				DebugUtils.log("aaaacuowu===", e.toString());
			}
			Log.e("aaaaaaaaaa", connection.getConnectionState().toString());
			return connection;
		}

		/**
		 * Runs on the UI thread. It asks for the latest page (lastMessageId is 0 for a fresh
		 * chat), marks messages read and announces presence, and the page comes back through the
		 * ServerToChatDetail handler.
		 */
		@Override
		public void onPostExecute(HubConnection connection) {
			super.onPostExecute(connection);
			//获取聊天数据
			try {
				DebugUtils.log("aaa====", connection.getConnectionState() + "==" + memberId);
				ParameBean parameBean = new ParameBean();
				parameBean.firendId = memberId;
				parameBean.LastMessageId = lastMessageId;
				parameBean.pageSize = pageSize;
				connection.send("GetChatDetail", parameBean);
				//已读消息
				connection.send("ReadAllMsg", memberId);
				//上线
				connection.send("UserOnline", memberId);
			} catch (Exception e) {
				DebugUtils.log("aaaacuowu===", e.toString());
			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}
	}

	/**
	 * Shown at the bottom of the screen, 150 px up. ChatPopupBinder wires its views once they
	 * are created. A chat opened after another starts with an empty history.
	 */
	protected void showChatPopup(int memberId) {
		this.memberId = memberId;
		// With the adapter cleared, the next detail reply builds a fresh one with the new
		// partner's users.
		chatAdapter = null;
		chatMessages.clear();
		lastMessageId = 0;
		loadingHistory = false;
		chatPopup = new CommonPopupWindow.Builder(this)
				.setOutsideTouchable(true)
				.setView(R.layout.view_chat_pop)
				.setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
				.setViewOnclickListener(new ChatPopupBinder( this,  memberId))
				.create();
		chatPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 150);
	}

	/**
	 * These helpers give the popup's view binder access to this screen's fields and private setup
	 * methods.
	 */
	public static CommonPopupWindow getChatPopup(ChatPopupActivity activity) {
		return activity.chatPopup;
	}

	public static HubConnectionManager getChatClient(ChatPopupActivity activity) {
		return activity.chatClient;
	}

	public static TextView setChatTitleView(ChatPopupActivity activity, TextView view) {
		activity.chatTitleView = view;
		return view;
	}

	public static void applyChatRefresh(ChatPopupActivity activity, SmartRefreshLayout layout) {
		activity.initChatRefresh(layout);
	}

	/**
	 * The title view should be set first, because a detail reply writes the partner's name into
	 * it.
	 */
	public static void applyChatConnection(ChatPopupActivity activity, RecyclerView recyclerView, MyClassHeard listHeard) {
		activity.initChat(recyclerView, listHeard);
	}

	private void initChat(final RecyclerView recyclerView, final MyClassHeard listHeard) {
		// A token of seven characters or fewer shows the toast. Only the part after the first
		// seven goes to the hub client.
		final String rawToken = UserInfoUtil.getInstance().getToken();
		final String token = rawToken != null && rawToken.length() > 7 ? rawToken.substring(7) : null;
		if (!TextUtils.isEmpty(token)) {
			// Both handlers are registered before the connection starts, and each does its work on
			// the UI thread.
			chatClient = HubConnectionManager.create(token);
			//获取聊天消息
			chatClient.connection.on("ServerToChatDetail", chatDetailBean -> runOnUiThread(
					() -> showChatDetail(chatDetailBean, listHeard, recyclerView)), ChatDetailBean.class);
			//获取消息
			chatClient.connection.on("ServerToUserMessage", serverToUserMessageBean -> runOnUiThread(() -> {
				chatMessages.add(serverToUserMessageBean);
				//刷新
				if (chatAdapter != null) {
					chatAdapter.notifyDataSetChanged();
					recyclerView.scrollToPosition(chatMessages.size() - 1);
				}
			}), ServerToUserMessageBean.class);
			// Kept so that onBackPressed can cancel the start.
			connectTask = new ChatConnectTask().execute(chatClient.connection);
		} else {
			ToastUtil.showToast("聊天暂未初始化");
		}
	}

	//下拉加载历史消息
	private void initChatRefresh(SmartRefreshLayout layout) {
		layout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				loadingHistory = true;
				// Example: with 10 messages shown this is 9. After a page of 10 older ones is
				// prepended, index 9 is the newest of that page, just above the previous top.
				scrollPosition = chatMessages.size() - 1;
				ParameBean parameBean = new ParameBean();
				parameBean.firendId = memberId;
				parameBean.LastMessageId = lastMessageId;
				parameBean.pageSize = pageSize;
				try {
					// A null chatClient throws here as well and ends in the toast.
					chatClient.connection.send("GetChatDetail", parameBean);
				} catch (Exception e) {
					loadingHistory = false;
					DebugUtils.log("aaaacuowu===", e.toString());
					ToastUtil.showToast("聊天暂未初始化");
				}
				// The spinner stops at once; the page arrives later through the hub handler.
				refreshLayout.finishRefresh();
			}
		});
	}

	private void showChatDetail(ChatDetailBean chatDetailBean, MyClassHeard listHeard, RecyclerView recyclerView) {
		if (chatDetailBean != null) {
			friendUser = chatDetailBean.firend;
			selfUser = chatDetailBean.user;
			if (friendUser != null) {
				chatTitleView.setText(friendUser.name);
			}
			List<ServerToUserMessageBean> messages = chatDetailBean.messages;
			if (messages != null) {
				// Reversing and then inserting each at 0 keeps the reply's own order. [a, b, c]
				// becomes [c, b, a], and the inserts put a, b, c ahead of the old first message.
				if (loadingHistory) {
					Collections.reverse(messages);
					if (messages != null && messages.size() > 0) {
						for (ServerToUserMessageBean message : messages) {
							chatMessages.add(0, message);
						}
						listHeard.setTitleStr("查看更多记录");
					} else {
						listHeard.setTitleStr("没有更多记录了");
					}
				} else {
					// A reply that is not history replaces the whole list.
					chatMessages.clear();
					chatMessages.addAll(messages);
				}
				if (chatMessages.size() > 0) {
					// The first element is the oldest, so its id becomes the next paging cursor.
					lastMessageId = chatMessages.get(0).id;
				}
				// The adapter holds chatMessages itself, so later in-place changes only need a
				// notify. Its users are fixed when it is created.
				if (chatAdapter == null) {
					chatAdapter = new ChatAdapter(this, chatMessages, friendUser, selfUser);
					recyclerView.setLayoutManager(new LinearLayoutManager(this));
					recyclerView.setAdapter(chatAdapter);
				} else {
					chatAdapter.notifyDataSetChanged();
				}
				// A first page scrolls to the newest message, a history page with results to
				// scrollPosition, and an empty history page to the top.
				if (!loadingHistory) {
					recyclerView.scrollToPosition(chatMessages.size() - 1);
				} else if (messages.size() > 0) {
					recyclerView.scrollToPosition(scrollPosition);
				} else {
					recyclerView.scrollToPosition(0);
				}
				chatAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(View view, int position) {
						try {
							// Message content is JSON. Only type 4 with a product opens its url,
							// and a parse failure or a null is swallowed.
							String content = chatMessages.get(position).content;
							ContentBean contentBean = GsonHelper.getGson().fromJson(content, ContentBean.class);
							//产品消息跳转到产品页面
							if (contentBean.getType() == 4) {
								ContentBean.ProductBean product = contentBean.getProduct();
								if (product != null) {
									String url = product.getUrl();
									VipWebActivity.start(ChatPopupActivity.this, url);
								}
							}
						} catch (Exception e) {
						}
					}
				});
			}
		}
	}
}
