/*
 * Part of the stand-in for the app's betting backend (see AppServer): chat between the users and
 * the operator (a user with extra "is_admin" = 1), and uploaded files.
 * Messages are "chat" rows {mobile (the user's chat), message, file_type, file_path, thumbnail_path,
 * duration, from_admin, time, read}; files are "uploads" rows {mobile, path, mime, data}.
 */
package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Seeds an operator account and registers the chat and file routes, all working on the shared
 * State's "chat" and "uploads" lists. A user's messages and the operator's replies sit in one
 * list, keyed by the user's mobile. Reading a chat through messages marks the other side's rows
 * read, and conversations reports chats that still have unread rows. Uploads arrive as a multipart
 * POST, are stored as Base64 under a numbered path, and are served back through the two uploads
 * prefix routes. Route handlers run while AppServer holds the State lock, so the lists need no
 * guarding here.
 */
final class ChatRoutes {

    static void register(AppServer server) {
        State state = server.state;
        State.User operator = new State.User();
        operator.mobile = "9000000000";
        operator.name = "Support";
        operator.password = "123456";
        operator.mpin = "1234";
        // JSONObject.put declares a checked exception that register cannot throw, so it is
        // rethrown unchecked.
        try {
            operator.extra.put("is_admin", 1);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        state.users.put(operator.mobile, operator);

        // A user's own chat, or for the operator the chat of "mobile".
        server.route("chat_messages", call -> messages(state, call.user(), call.param("mobile")));

        server.route("chat_send", call -> {
            State.User user = call.user();
            // The operator writes into the chat named by the mobile parameter; any other user
            // always writes into their own chat, whatever mobile they send.
            String mobile = isAdmin(user) ? call.param("mobile") : user.mobile;
            // A blank message and an unknown mobile both fail with this same error, so a file
            // message also needs some message text, such as the "file" value that conversations
            // looks for.
            if (call.param("message").trim().isEmpty() || !state.users.containsKey(mobile)) {
                return new JSONObject().put("success", false).put("error", "Please enter message");
            }
            add(state, mobile, isAdmin(user), call.param("message"), call.param("file_type"), call.param("file_path"),
                    call.param("thumbnail_path"), call.param("duration"));
            // Replies with the whole chat including the new row, and through messages marks the
            // other side's rows read.
            return messages(state, user, mobile);
        });

        server.route("chat_list", call -> {
            if (!isAdmin(call.user())) {
                return new JSONObject().put("success", false).put("error", "Only the operator has a chat list");
            }
            List<String> mobiles = new ArrayList<>();
            // Walks the rows oldest first and moves each mobile to the front, so each chat appears
            // once, most recent first; e.g. rows A, B, A give [A], then [B, A], then [A, B].
            for (JSONObject row : state.table("chat")) {
                mobiles.remove(row.getString("mobile"));
                mobiles.add(0, row.getString("mobile"));
            }
            return conversations(state, mobiles);
        });

        server.route("chat_send_all", call -> {
            if (!isAdmin(call.user())) {
                return new JSONObject().put("success", false).put("error", "Only the operator can send to all");
            }
            if (call.param("message").trim().isEmpty()) {
                return new JSONObject().put("success", false).put("error", "Please enter message");
            }
            int sent = 0;
            // Each non-operator user gets one row from the operator with empty file fields, and
            // sent counts those rows.
            for (State.User user : state.users.values()) {
                if (!isAdmin(user)) {
                    add(state, user.mobile, true, call.param("message"), "", "", "", "");
                    sent++;
                }
            }
            return new JSONObject().put("success", true).put("msg", "Message sent to " + sent + " users");
        });

        // The operator's search (ChatSearchKeyListener): session in the X-Session-Token header.
        server.routePrefix("conversations/search/", call -> {
            // The session comes from the X-Session-Token header, not the session parameter, and an
            // unknown one gets the expired reply directly instead of a SessionExpired throw.
            State.User admin = state.bySession(call.headers.getFirst("X-Session-Token"));
            if (admin == null) {
                return AppServer.expired();
            }
            if (!isAdmin(admin)) {
                return new JSONObject().put("success", false).put("error", "Only the operator can search");
            }
            // call.rest is still percent-encoded, so it is decoded first; an empty search text
            // matches every non-operator user, because contains("") is true.
            String text = URLDecoder.decode(call.rest, "UTF-8").toLowerCase(Locale.ROOT);
            List<String> mobiles = new ArrayList<>();
            for (State.User user : state.users.values()) {
                if (!isAdmin(user) && (user.name.toLowerCase(Locale.ROOT).contains(text) || user.mobile.contains(text))) {
                    mobiles.add(user.mobile);
                }
            }
            return conversations(state, mobiles);
        });

        // FileUploader's multipart POST: fields session and duration, files "file" and "thumbnail".
        server.route("chat_upload", call -> {
            Map<String, String> fields = new HashMap<>();
            Map<String, String[]> files = new HashMap<>();
            // The session is read from the multipart fields because Call only decodes form
            // parameters from untyped or urlencoded bodies.
            parseMultipart(call.body, fields, files);
            State.User user = state.bySession(fields.get("session"));
            if (user == null) {
                return AppServer.expired();
            }
            String[] file = files.get("file");
            if (file == null) {
                return new JSONObject().put("success", false).put("error", "No file");
            }
            String mime = file[1];
            // The type follows the file part's Content-Type: e.g. image/png gives "image", and
            // anything outside image, audio and video gives "file".
            String type = mime.startsWith("image/") ? "image" : mime.startsWith("audio/") ? "audio"
                    : mime.startsWith("video/") ? "video" : "file";
            // The thumbnail is stored before the file, so it takes the lower number; with two
            // uploads already stored, the thumbnail gets 3 and the file 4.
            String thumbnail = files.containsKey("thumbnail") ? store(state, user, files.get("thumbnail")) : "";
            String duration = fields.get("duration");
            return new JSONObject().put("success", true).put("path", store(state, user, file)).put("type", type)
                    .put("thumbnail", thumbnail).put("duration", duration == null ? "" : duration);
        });

        // Stored files, under the chat's base and the deposit history's "api/" base.
        AppServer.Route file = call -> {
            JSONObject upload = null;
            // A stored file matches when the request path ends with its path, so both
            // uploads/3.png and api/uploads/3.png find it; the last match wins.
            for (JSONObject row : state.table("uploads")) {
                if (call.path.endsWith(row.getString("path"))) {
                    upload = row;
                }
            }
            // The bytes are returned as they are, and serve sends them as
            // application/octet-stream.
            return upload == null ? new JSONObject().put("success", false).put("error", "No such file")
                    : Base64.getDecoder().decode(upload.getString("data"));
        };
        server.routePrefix("uploads/", file);
        server.routePrefix("api/uploads/", file);
    }

    /**
     * optInt gives 0 when is_admin is missing, so only users with is_admin set to 1 count as the
     * operator.
     */
    static boolean isAdmin(State.User user) {
        return user.extra.optInt("is_admin") == 1;
    }

    private static void add(State state, String mobile, boolean fromAdmin, String message, String fileType,
            String filePath, String thumbnailPath, String duration) throws Exception {
        // The time is the State clock in 12-hour form with an English AM or PM, e.g. 02:05 PM; no
        // date is kept.
        state.table("chat").add(new JSONObject().put("mobile", mobile).put("message", message)
                .put("file_type", fileType).put("file_path", filePath).put("thumbnail_path", thumbnailPath)
                .put("duration", duration).put("from_admin", fromAdmin).put("read", false)
                .put("time", state.now().format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH))));
    }

    /** The chat, oldest first; what the other side sent is read from now on. */
    private static JSONObject messages(State state, State.User user, String mobile) throws Exception {
        boolean admin = isAdmin(user);
        JSONArray data = new JSONArray();
        for (JSONObject row : state.table("chat")) {
            // The operator reads the chat of the given mobile; any other user reads only their own
            // chat, whatever mobile they send.
            if (row.getString("mobile").equals(admin ? mobile : user.mobile)) {
                // Only rows written by the other side become read; the caller's own rows keep
                // their flag.
                if (row.getBoolean("from_admin") != admin) {
                    row.put("read", true);
                }
                data.put(row);
            }
        }
        return new JSONObject().put("success", true).put("data", data);
    }

    /** Rows {name, mobile, last_message, unread} for these users' chats. */
    private static JSONObject conversations(State state, List<String> mobiles) throws Exception {
        JSONArray data = new JSONArray();
        for (String mobile : mobiles) {
            String last = "";
            boolean unread = false;
            for (JSONObject row : state.table("chat")) {
                if (row.getString("mobile").equals(mobile)) {
                    // Keeps the last row's text, showing the file type when the message is "file";
                    // unread turns true for any row the user sent that is not yet read.
                    last = row.getString("message").equals("file") ? row.getString("file_type") : row.getString("message");
                    unread |= !row.getBoolean("from_admin") && !row.getBoolean("read");
                }
            }
            // Each listed mobile must have a user, or the name lookup throws and serve answers
            // with a 500.
            data.put(new JSONObject().put("name", state.users.get(mobile).name).put("mobile", mobile)
                    .put("last_message", last).put("unread", unread));
        }
        return new JSONObject().put("success", true).put("data", data);
    }

    /** Stores an uploaded file {name, mime, bytes as ISO-8859-1 text}; returns its path. */
    private static String store(State state, State.User user, String[] file) throws Exception {
        List<JSONObject> uploads = state.table("uploads");
        String name = file[0];
        // The file is numbered by list size plus one, and its name is kept from the last dot
        // onward; e.g. the third upload of clip.mp4 becomes uploads/3.mp4, while a name with no
        // dot is appended whole, so notes becomes uploads/3notes.
        String path = "uploads/" + (uploads.size() + 1) + name.substring(Math.max(0, name.lastIndexOf('.')));
        // ISO-8859-1 maps each char back to one byte, so this recovers the uploaded bytes exactly.
        byte[] data = file[2].getBytes(StandardCharsets.ISO_8859_1);
        uploads.add(new JSONObject().put("mobile", user.mobile).put("path", path).put("mime", file[1])
                .put("data", Base64.getEncoder().encodeToString(data)));
        return path;
    }

    /** Splits a multipart/form-data body (its first line is the boundary) into fields and files. */
    private static void parseMultipart(byte[] body, Map<String, String> fields, Map<String, String[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        // The boundary is the first line as sent, so each part after a split starts with CRLF; the
        // empty lead piece and the closing "--" tail have no blank line and are skipped below.
        String boundary = text.substring(0, text.indexOf("\r\n"));
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            // The value drops its last two characters, the CRLF that comes before the next
            // boundary.
            String value = part.substring(split + 4, part.length() - 2);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName == null) {
                // A plain field's bytes are decoded again as UTF-8 to restore the characters sent,
                // while a file value stays as byte text for store.
                fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                int type = head.indexOf("Content-Type: ");
                // Everything after "Content-Type: " to the end of the head, trimmed, becomes the
                // mime type; without that header the part counts as application/octet-stream.
                String mime = type < 0 ? "application/octet-stream" : head.substring(type + 14).trim();
                files.put(name, new String[] {fileName, mime, value});
            }
        }
    }

    private static String attribute(String head, String key) {
        // The leading space keeps name= from matching inside filename=; start skips the space, the
        // key, '=' and the quote, which is key length plus 3 characters.
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }
}
