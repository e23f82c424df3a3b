/*
 * Two model choices, GPT3_5 then GPT4, in that ordinal order.
 */
package chat;

public enum GptModel {
    GPT3_5,
    GPT4
}
