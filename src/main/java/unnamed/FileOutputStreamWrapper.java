/*
 * Passes writes and flushes straight to a FileOutputStream but turns close into a no-op. Code that
 * closes this wrapper, such as a try-with-resources block, leaves the file stream usable, so
 * whoever owns the FileOutputStream must close it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutputStreamWrapper extends OutputStream {
   public final FileOutputStream stream;

   public FileOutputStreamWrapper(FileOutputStream stream) {
      this.stream = stream;
   }

   // Leaves the underlying stream open.
   @Override
   public final void close() {
   }

   @Override
   public final void flush() throws IOException {
      this.stream.flush();
   }

   /**
    * Each overload forwards directly, so array writes reach the file in one call instead of going
    * through OutputStream's default loop of single-byte writes.
    */
   @Override
   public final void write(byte[] bytes) throws IOException {
      this.stream.write(bytes);
   }

   @Override
   public final void write(int value) throws IOException {
      this.stream.write(value);
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) throws IOException {
      this.stream.write(bytes, offset, length);
   }
}
