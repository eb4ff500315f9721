package unnamed;

import android.graphics.Typeface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Loaded emoji metadata (MetadataRepo): a the metadata list CodepointTable reads its tables from; as a GlyphTable
 * it holds the emoji font's typeface and each emoji's glyph code point as two chars (what RasterizerSpan draws).
 */
public final class lg extends GlyphTable {
    public final Object a;

    public lg(Object metadataList) {
        this.a = metadataList;
    }

    /**
     * The repo of an emoji font: its metadata list is the flatbuffer under the "Emji" entry of the font's "meta"
     * table (OpenType, big-endian; the flatbuffer is little-endian).
     */
    public static lg create(Typeface typeface, ByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        int numTables = buffer.getShort(4) & 0xFFFF;
        long metaOffset = -1;
        for (int i = 0; i < numTables; i++) {
            int record = 12 + i * 16;
            if (buffer.getInt(record) == 0x6D657461) { // 'meta'
                metaOffset = buffer.getInt(record + 8) & 0xFFFFFFFFL;
                break;
            }
        }
        if (metaOffset < 0) {
            throw new IOException("Cannot read metadata.");
        }
        int listPos = -1;
        int maps = buffer.getInt((int) metaOffset + 12);
        for (int i = 0; i < maps; i++) {
            int record = (int) metaOffset + 16 + i * 12;
            if (buffer.getInt(record) == 0x456D6A69) { // 'Emji'
                listPos = (int) (metaOffset + (buffer.getInt(record + 4) & 0xFFFFFFFFL));
                break;
            }
        }
        if (listPos < 0) {
            throw new IOException("Cannot read metadata.");
        }
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        bn1 list = new bn1();
        list.h = buffer;
        list.e = buffer.getInt(listPos) + listPos;
        list.f = list.e - buffer.getInt(list.e);
        list.g = buffer.getShort(list.f);
        lg repo = new lg(list);
        repo.typeface = typeface;
        int offset = list.a(6);
        int count = 0;
        if (offset != 0) {
            int vectorStart = offset + list.e;
            count = buffer.getInt(buffer.getInt(vectorStart) + vectorStart);
        }
        repo.chars = new char[count * 2];
        for (int i = 0; i < count; i++) {
            xl1 item = new CodepointTable(repo, i).obtainTable();
            int idOffset = item.a(4);
            Character.toChars(idOffset != 0 ? buffer.getInt(idOffset + item.e) : 0, repo.chars, i * 2);
        }
        return repo;
    }
}
