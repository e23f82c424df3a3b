/*
 * Six plan periods: three plain ones, then the same three with a GPT4 prefix.
 */
package chat;

public enum SubscriptionPeriod {
    WEEKLY,
    MONTHLY,
    YEARLY,
    GPT4WEEKLY,
    GPT4MONTHLY,
    GPT4YEARLY
}
