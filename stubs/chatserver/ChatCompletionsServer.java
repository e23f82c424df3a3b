// Stand-in for the chat-completions server the app talks to, which can't be had here: a small
// HTTP server on this machine's loopback that answers POST /v1/chat/completions in the same JSON
// shape, with a reply computed from the request (it quotes the last user message and counts the
// messages). A request without the server's bearer key gets 401.
package chatserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Answers the one completions path: start must run before stop, and each request passes the bearer
 * check before complete builds a fixed-form reply whose usage counts are whitespace-separated
 * words, unlike the real API, whose counts come from its tokenizer.
 */
public final class ChatCompletionsServer {
    private final String apiKey;
    private HttpServer server;

    public ChatCompletionsServer(String apiKey) {
        this.apiKey = apiKey;
    }

    /** Starts on a free loopback port and returns the base URL to give the app. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/chat/completions", this::handle);
        server.start();
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!("Bearer " + apiKey).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            respond(exchange, HttpURLConnection.HTTP_UNAUTHORIZED, error("Incorrect API key provided."));
        } else {
            JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            respond(exchange, HttpURLConnection.HTTP_OK, complete(request));
        }
    }

    private static JsonObject complete(JsonObject request) {
        JsonArray messages = request.getAsJsonArray("messages");
        String lastUser = "";
        int promptTokens = 0;
        for (JsonElement element : messages) {
            String content = element.getAsJsonObject().get("content").getAsString();
            promptTokens += words(content);
            if ("user".equals(element.getAsJsonObject().get("role").getAsString())) {
                lastUser = content;
            }
        }
        String reply = "You said \"" + lastUser + "\" (" + messages.size() + " messages in this request).";
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", reply);
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("message", message);
        choice.addProperty("finish_reason", "stop");
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject usage = new JsonObject();
        usage.addProperty("prompt_tokens", promptTokens);
        usage.addProperty("completion_tokens", words(reply));
        usage.addProperty("total_tokens", promptTokens + words(reply));
        long created = System.currentTimeMillis() / 1000;
        JsonObject response = new JsonObject();
        response.addProperty("id", "chatcmpl-" + created);
        response.addProperty("object", "chat.completion");
        response.addProperty("created", created);
        response.add("model", request.get("model"));
        response.add("choices", choices);
        response.add("usage", usage);
        return response;
    }

    /**
     * Counts words, not model tokens: "  hi there " trims to "hi there" and gives 2, and a blank
     * string gives 0 rather than one empty piece.
     */
    private static int words(String text) {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
    }

    private static JsonObject error(String text) {
        JsonObject error = new JsonObject();
        error.addProperty("message", text);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }

    private static void respond(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
