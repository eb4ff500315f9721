package unnamed;

import java.util.List;

/**
 * A list serializer (ListCodec) that also answers under the short serializer names (s31: a
 * decodes, d encodes, c is the descriptor as an mp2), for the serializers written against them
 * (ShikakuStateSerializer's lists).
 */
public class ShortListSerializer extends ListCodec implements s31 {
    private final mp2 shortDescriptor;

    public ShortListSerializer(Object elementSerializer) {
        super(elementSerializer);
        this.shortDescriptor = new View(this.descriptor);
    }

    @Override
    public Object a(e50 decoder) {
        return deserialize((Decoder) decoder);
    }

    @Override
    public mp2 c() {
        return this.shortDescriptor;
    }

    @Override
    public void d(yw2 encoder, Object value) {
        serialize((Encoder) encoder, value);
    }

    /** A descriptor under the short names, each leading to the long one. */
    static final class View implements mp2 {
        private final SchemaDescriptor descriptor;

        View(SchemaDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        public int a(String name) {
            return this.descriptor.indexOfElement(name);
        }

        @Override
        public String b() {
            return this.descriptor.getSerialName();
        }

        @Override
        public StateFactory2 c() {
            return this.descriptor.getKind();
        }

        @Override
        public int d() {
            return this.descriptor.getElementCount();
        }

        @Override
        public String e(int index) {
            return this.descriptor.getElementName(index);
        }

        @Override
        public List i(int index) {
            return this.descriptor.getElementAnnotations(index);
        }

        @Override
        public mp2 j(int index) {
            SchemaDescriptor element = this.descriptor.getElementDescriptor(index);
            return element instanceof mp2 ? (mp2) element : new View(element);
        }

        @Override
        public boolean k(int index) {
            return this.descriptor.isElementOptional(index);
        }

        @Override
        public boolean f() {
            return this.descriptor.isInline();
        }

        @Override
        public boolean h() {
            return this.descriptor.isNullable();
        }
    }
}
