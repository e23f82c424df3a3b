/*
 * Packages a command with the payload it should receive as a Runnable, so the pair can be queued
 * on an executor or a handler; running it calls execute on the stored command with the stored
 * payload, whatever the kind.
 */
package app.chat.dispatch;

import app.command.Command;
import app.rollout.Payload;

public final class CommandRunnable implements Runnable {

    public final int kind;
    public final Command command;
    public final Payload payload;

    public CommandRunnable(Command command, Payload payload, int kind) {
        this.kind = kind;
        this.command = command;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Every kind runs the same command with the payload.
        switch (kind) {
            case 0: {
                command.execute(payload);
                break;
            }
            default: {
                command.execute(payload);
                break;
            }
        }
    }
}
