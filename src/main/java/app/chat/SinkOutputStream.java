/*
 * OutputStream adapter over either a FileOutputStream (kind 0) or a buffers.DataBuffer (kind 1),
 * chosen by which constructor runs. Each method switches on kind and forwards to the target. close
 * does nothing for either kind, and flush reaches only the file.
 */
package app.chat;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SinkOutputStream extends OutputStream {
    public final int kind;
    public final Object target;

    public SinkOutputStream(FileOutputStream fileOutputStream) {
        this.kind = 0;
        super();
        this.target = fileOutputStream;
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // No case matches, so closing this stream never closes the file or the buffer.
        switch (this.kind) {
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        switch (this.kind) {
            // Only the file target is flushed; for the buffer kind flush returns without doing
            // anything.
            case 0:
                ((FileOutputStream) this.target).flush();
                return;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 1:
                // The buffer kind prints the buffer followed by ".outputStream()", while the file
                // kind uses Object's default text.
                return ((buffers.DataBuffer) this.target) + ".outputStream()";
            default:
                return super.toString();
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                intrinsics.KotlinIntrinsics.checkParam("bytes", bArr);
                ((FileOutputStream) obj).write(bArr, i, i2);
                return;
            default:
                // The bytes from offset i, i2 in number, are copied into the buffer.
                intrinsics.KotlinIntrinsics.checkParam("data", bArr);
                ((buffers.DataBuffer) obj).write(bArr, i, i2);
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((FileOutputStream) obj).write(i);
                return;
            default:
                ((buffers.DataBuffer) obj).writeByte(i);
                return;
        }
    }

    public SinkOutputStream(buffers.DataBuffer dataBuffer) {
        this.kind = 1;
        this.target = dataBuffer;
        super();
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        switch (this.kind) {
            case 0:
                intrinsics.KotlinIntrinsics.checkParam("b", bArr);
                ((FileOutputStream) this.target).write(bArr);
                return;
            default:
                // OutputStream.write(byte[]) calls write(b, 0, b.length), so the buffer kind ends
                // in the three-argument write above.
                super.write(bArr);
                return;
        }
    }
}
