/*
 * Part of the stand-in for the app's backend server (see StubServer): its SignalR chat hub at
 * chatHub, for a signed-in member: negotiate, then a WebSocket speaking SignalR's JSON hub protocol
 * (the {"protocol":"json"} handshake, records ending in 0x1E, invocations of type 1). It answers
 * GetChatDetail with ServerToChatDetail (a page of the pair's messages), stores UserToServerMessage
 * in the server's messages and sends it back to both members as ServerToUserMessage, and marks a
 * pair's messages read on ReadAllMsg. Its call api/v0.2/Chat/GetChatList lists the member's
 * conversations from the same messages.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class ChatHub {
    static final String PATH = "chatHub";
    private static final String RECORD_END = "\u001e";
    private final StubServer server;
    /** The open connection of each member, by member id. */
    private final Map<Integer, WebSocket> online = new ConcurrentHashMap<>();

    ChatHub(StubServer server) {
        this.server = server;
        server.route("GET api/v0.2/Chat/GetChatList", r -> chatList(r.member().get("id").getAsInt()));
    }

    /** Each member the member has messages with, newest first: the last message, its time and his unread count. */
    private JsonArray chatList(int memberId) {
        Map<Integer, JsonObject> chats = new LinkedHashMap<>();
        JsonArray messages = server.db().getAsJsonArray("messages");
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject message = messages.get(i).getAsJsonObject();
            int sender = message.get("senderId").getAsInt();
            int receiver = message.get("receiverId").getAsInt();
            if (sender != memberId && receiver != memberId) {
                continue;
            }
            int friendId = sender == memberId ? receiver : sender;
            JsonObject chat = chats.get(friendId);
            if (chat == null) {
                chat = new JsonObject();
                chat.add("firend", user(server.member(friendId)));
                chat.add("content", message.get("content"));
                chat.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(message.get("time").getAsLong())));
                chat.addProperty("unReadCount", 0);
                chats.put(friendId, chat);
            }
            if (receiver == memberId && !message.get("read").getAsBoolean()) {
                chat.addProperty("unReadCount", chat.get("unReadCount").getAsInt() + 1);
            }
        }
        JsonArray list = new JsonArray();
        chats.values().forEach(list::add);
        return list;
    }

    void reset() {
        for (WebSocket socket : online.values()) {
            socket.close(1000, null);
        }
        online.clear();
    }

    MockResponse serve(RecordedRequest request, JsonObject member) {
        if (member == null) {
            return new MockResponse().setResponseCode(401);
        }
        if (request.getRequestUrl().encodedPath().endsWith("/negotiate")) {
            JsonObject transport = new JsonObject();
            transport.addProperty("transport", "WebSockets");
            JsonArray formats = new JsonArray();
            formats.add("Text");
            transport.add("transferFormats", formats);
            JsonArray transports = new JsonArray();
            transports.add(transport);
            JsonObject reply = new JsonObject();
            reply.addProperty("connectionId", UUID.randomUUID().toString());
            reply.add("availableTransports", transports);
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(reply.toString());
        }
        return new MockResponse().withWebSocketUpgrade(new Connection(member));
    }

    /** One member's connection: the handshake first, then hub invocations. */
    private class Connection extends WebSocketListener {
        private final JsonObject member;
        private final int memberId;
        private boolean handshaken;

        Connection(JsonObject member) {
            this.member = member;
            this.memberId = member.get("id").getAsInt();
        }

        @Override
        public void onOpen(WebSocket socket, Response response) {
            online.put(memberId, socket);
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            // This stub never sends keep-alive pings (type 6) and ignores any it receives, unlike
            // an ASP.NET Core SignalR server, which pings its clients at a fixed interval, so a
            // SignalR client may drop an idle connection to this stub.
            for (String record : text.split(RECORD_END)) {
                if (record.trim().isEmpty()) {
                    continue;
                }
                JsonObject message = JsonParser.parseString(record).getAsJsonObject();
                // Any first record is taken as the handshake and answered with an empty object,
                // whatever protocol it names, unlike SignalR, which answers an unsupported
                // protocol with an error in the handshake response.
                if (!handshaken) {
                    handshaken = true;
                    socket.send("{}" + RECORD_END);
                } else if (message.get("type").getAsInt() == 1) {
                    synchronized (server) {
                        invoke(socket, message.get("target").getAsString(), message.getAsJsonArray("arguments"));
                    }
                } else if (message.get("type").getAsInt() == 7) {
                    socket.close(1000, null);
                }
            }
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            online.remove(memberId, socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            online.remove(memberId, socket);
        }

        private void invoke(WebSocket socket, String target, JsonArray arguments) {
            JsonArray messages = server.db().getAsJsonArray("messages");
            switch (target) {
                case "GetChatDetail": {
                    JsonObject page = arguments.get(0).getAsJsonObject();
                    int friendId = page.get("firendId").getAsInt();
                    int before = page.get("LastMessageId").getAsInt();
                    List<JsonObject> pair = new ArrayList<>();
                    for (JsonElement m : messages) {
                        JsonObject item = m.getAsJsonObject();
                        if (between(item, friendId) && (before == 0 || item.get("id").getAsInt() < before)) {
                            pair.add(item);
                        }
                    }
                    JsonArray shown = new JsonArray();
                    for (JsonObject item : pair.subList(Math.max(0, pair.size() - page.get("pageSize").getAsInt()), pair.size())) {
                        shown.add(item);
                    }
                    JsonObject detail = new JsonObject();
                    detail.add("firend", user(server.member(friendId)));
                    detail.add("user", user(member));
                    detail.add("messages", shown);
                    send(socket, "ServerToChatDetail", detail);
                    break;
                }
                case "UserToServerMessage": {
                    JsonObject sent = arguments.get(0).getAsJsonObject();
                    int receiverId = sent.get("receiverId").getAsInt();
                    JsonObject item = new JsonObject();
                    item.addProperty("id", messages.size() + 1);
                    item.addProperty("senderId", memberId);
                    item.addProperty("receiverId", receiverId);
                    item.add("content", sent.get("content"));
                    item.addProperty("read", false);
                    item.addProperty("time", System.currentTimeMillis());
                    messages.add(item);
                    send(socket, "ServerToUserMessage", item);
                    WebSocket receiver = online.get(receiverId);
                    if (receiver != null && receiver != socket) {
                        send(receiver, "ServerToUserMessage", item);
                    }
                    break;
                }
                case "ReadAllMsg":
                    for (JsonElement m : messages) {
                        JsonObject item = m.getAsJsonObject();
                        if (item.get("senderId").getAsInt() == arguments.get(0).getAsInt() && item.get("receiverId").getAsInt() == memberId) {
                            item.addProperty("read", true);
                        }
                    }
                    break;
                // An unknown target is ignored without any reply, unlike SignalR, which reports an
                // error for a method the hub does not have when the call expects a completion.
                default:
                    break;
            }
        }

        private boolean between(JsonObject message, int friendId) {
            int sender = message.get("senderId").getAsInt();
            int receiver = message.get("receiverId").getAsInt();
            return sender == memberId && receiver == friendId || sender == friendId && receiver == memberId;
        }
    }

    private static JsonObject user(JsonObject member) {
        JsonObject user = new JsonObject();
        user.add("id", member.get("id"));
        user.add("name", member.get("nick"));
        user.add("photo", member.get("photo"));
        return user;
    }

    private static void send(WebSocket socket, String target, JsonObject argument) {
        JsonObject invocation = new JsonObject();
        invocation.addProperty("type", 1);
        invocation.addProperty("target", target);
        JsonArray arguments = new JsonArray();
        arguments.add(argument);
        invocation.add("arguments", arguments);
        socket.send(invocation + RECORD_END);
    }
}
