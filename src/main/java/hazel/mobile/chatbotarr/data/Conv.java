/*
 * Immutable value for one conversation entry: an id, an assistant label, a question, an answer and
 * a timestamp. Both constructors end in the same field assignment.
 */
package hazel.mobile.chatbotarr.data;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class Conv {

    private final long id;
    private final long time;
    private final String assistant;
    private final String question;
    private final String answer;

    /**
     * Each set bit in defaultsMask replaces one argument: 1 sets id to 0, 2 sets assistant to
     * null, 4 sets question to null and 8 sets answer to null. No bit covers time. For example, a
     * mask of 6 keeps the given id and answer and nulls assistant and question.
     */
    public Conv(long id, String assistant, String question, String answer, long time, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0L : id, (defaultsMask & 2) != 0 ? null : assistant, (defaultsMask & 4) != 0 ? null : question, (defaultsMask & 8) != 0 ? null : answer, time);
    }

    public Conv(long id, String assistant, String question, String answer, long time) {
        this.id = id;
        this.assistant = assistant;
        this.question = question;
        this.answer = answer;
        this.time = time;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final String getAssistant() {
        return this.assistant;
    }

    public final long getId() {
        return this.id;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final long getTime() {
        return this.time;
    }
}
