/*
 * Mutable message record holding a question, its answer, a timestamp, the id of its conversation
 * and a last-message flag. Every construction path ends in the six-argument constructor, which
 * rejects a null question or answer. Setters change fields in place.
 */
package hazel.mobile.chatbotarr.data;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class Msg {

    /**
     * All fields are non-final, so a caller can fill in or correct an instance after creating it.
     */
    private long id;
    private String question;
    private String answer;
    private long time;
    private long convId;
    private boolean isLastMessage;

    public Msg() {
        // A mask of 48 is 16 plus 32, which defaults convId to 0 and isLastMessage to false. The
        // id 0 and the empty strings are passed explicitly, so the result is an all-zero, empty
        // message.
        this(0, "", "", 0, 0, false, 48, null);
    }

    public Msg(long id, String question, String answer, long time, long convId, boolean isLastMessage, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bits 1, 16 and 32 are honoured, covering id, convId and isLastMessage. The
        // question, the answer and the time are always taken as given.
        this((defaultsMask & 1) != 0 ? 0L : id, question, answer, time, (defaultsMask & 16) != 0 ? 0L : convId, (defaultsMask & 32) != 0 ? false : isLastMessage);
    }

    public Msg(long id, String question, String answer, long time, long convId, boolean isLastMessage) {
        // A null question or answer throws here, so neither field is ever null.
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(answer, "answer");
        this.id = id;
        this.question = question;
        this.answer = answer;
        this.time = time;
        this.convId = convId;
        this.isLastMessage = isLastMessage;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final long getConvId() {
        return this.convId;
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

    public final boolean isLastMessage() {
        return this.isLastMessage;
    }

    public final void setAnswer(String answer) {
        // The same non-null rule holds after construction.
        Intrinsics.checkNotNullParameter(answer, "<set-?>");
        this.answer = answer;
    }

    public final void setConvId(long convId) {
        this.convId = convId;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLastMessage(boolean isLastMessage) {
        this.isLastMessage = isLastMessage;
    }

    public final void setQuestion(String question) {
        // A null value throws before the field changes.
        Intrinsics.checkNotNullParameter(question, "<set-?>");
        this.question = question;
    }

    public final void setTime(long time) {
        this.time = time;
    }
}
