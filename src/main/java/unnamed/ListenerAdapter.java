/*
 * Adapts a Handle to fu1. The owner and the handle's attached flag are stored in fu1's a and b
 * fields. b() is forwarded to the handle's payload according to the handle's kind, and setEnabled
 * passes the combined state to f.
 */
package unnamed;

public final class ListenerAdapter extends fu1 {
   public final Handle source;
   public boolean enabled;

   public ListenerAdapter(Handle source, rx1 owner) {
      super();
      this.a = owner;
      this.b = source.attached;
      this.source = source;
      this.enabled = true;
   }

   @Override
   public final void a() {
      byte kind = this.source.kind;
   }

   @Override
   public final void b() {
      Handle handle = this.source;
      // For kind 0 the payload is a bv whose c gets a(). For any other kind the handle itself is
      // passed to an a6 payload.
      switch(handle.kind) {
         case 0:
            ((bv)handle.payload).c.a();
            break;
         default:
            ((a6)handle.payload).i(handle);
      }

   }

   @Override
   public final void c(du1 event) {
      new yf(event);
      byte kind = this.source.kind;
   }

   @Override
   public final void d(du1 event) {
      new yf(event);
      byte kind = this.source.kind;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      // f receives true only while this adapter is enabled and the handle is attached.
      this.f(this.enabled && this.source.attached);
   }
}
