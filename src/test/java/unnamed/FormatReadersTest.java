package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.koin.core.context.GlobalContext;

@RunWith(RobolectricTestRunner.class)
public class FormatReadersTest {
    @After
    public void stop() {
        BookRepository2.shutdown();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};

    private static BookFile2 file(String name, byte[] bytes) throws Exception {
        File dir = java.nio.file.Files.createTempDirectory("books").toFile();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return BookFile2.open(f);
    }

    private static byte[] zip(Object... namesAndContents) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < namesAndContents.length; i += 2) {
                zip.putNextEntry(new ZipEntry((String) namesAndContents[i]));
                Object content = namesAndContents[i + 1];
                zip.write(content instanceof String ? ((String) content).getBytes(StandardCharsets.UTF_8) : (byte[]) content);
            }
        }
        return bytes.toByteArray();
    }

    private static BookMetadata meta(BookFile2 f) {
        return BookFormats.getDecoder(f.name()).load(f);
    }

    @Test
    public void epubGivesTitleAuthorAndCover() throws Exception {
        BookFile2 epub = file("b.epub", zip(
                "mimetype", "application/epub+zip",
                "META-INF/container.xml", "<container><rootfiles><rootfile full-path=\"OEBPS/content.opf\"/></rootfiles></container>",
                "OEBPS/content.opf", "<package xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><metadata>"
                        + "<dc:title>Moby Dick</dc:title><dc:creator>Herman Melville</dc:creator><dc:language>en</dc:language>"
                        + "<dc:date>1851-10-18</dc:date></metadata></package>",
                "OEBPS/images/cover.png", PNG,
                "OEBPS/ch1.xhtml", "<html><body><p>Call me Ishmael.</p></body></html>"));
        BookMetadata m = meta(epub);
        assertEquals("Moby Dick", m.title);
        assertEquals("Herman Melville", m.author);
        assertEquals(Integer.valueOf(1851), m.publishYear);
        assertArrayEquals(PNG, BookFormats.getDecoder("b.epub").extractImage(epub));
    }

    @Test
    public void fb2GivesTitleAuthorAndCover() throws Exception {
        String b64 = java.util.Base64.getEncoder().encodeToString(PNG);
        BookFile2 fb2 = file("b.fb2", ("<?xml version=\"1.0\" encoding=\"utf-8\"?><FictionBook xmlns:l=\"http://www.w3.org/1999/xlink\">"
                + "<description><title-info><author><first-name>Anton</first-name><last-name>Chekhov</last-name></author>"
                + "<book-title>The Steppe</book-title><coverpage><image l:href=\"#c.png\"/></coverpage><lang>ru</lang></title-info>"
                + "</description><body><p>Text</p></body><binary id=\"c.png\" content-type=\"image/png\">" + b64 + "</binary></FictionBook>")
                .getBytes(StandardCharsets.UTF_8));
        BookMetadata m = meta(fb2);
        assertEquals("The Steppe", m.title);
        assertEquals("Anton Chekhov", m.author);
        assertArrayEquals(PNG, Fb2Format.INSTANCE.extractImage(fb2));
    }

    @Test
    public void textAndMarkdownBecomeTheReadersHtml() throws Exception {
        String txt = TextBookFormat.INSTANCE.toHtmlBody(file("a.txt", "One <two>\n\nThree".getBytes(StandardCharsets.UTF_8)), "A");
        assertTrue(txt, txt.contains("<p>One &lt;two&gt;</p>") && txt.contains("<p>Three</p>") && txt.contains("<title>A</title>"));
        String md = TextBookFormat.INSTANCE.toHtmlBody(file("a.md", "# Title\n\nSome *text*.".getBytes(StandardCharsets.UTF_8)), "A");
        assertTrue(md, md.contains("<h1 id=\"title\">Title</h1>") && md.contains("<em>text</em>"));
        assertTrue(meta(file("a.txt", "x".getBytes(StandardCharsets.UTF_8))).pageCount == 1);
    }

    @Test
    public void docxGivesMetadataAndTheReadersHtml() throws Exception {
        BookFile2 docx = file("d.docx", zip(
                "_rels/.rels", "<Relationships><Relationship Id=\"r1\" Type=\"http://x/officeDocument\" Target=\"word/document.xml\"/></Relationships>",
                "docProps/core.xml", "<cp:coreProperties xmlns:cp=\"c\" xmlns:dc=\"d\"><dc:title>Report</dc:title><dc:creator>Jo Doe</dc:creator></cp:coreProperties>",
                "word/document.xml", "<w:document xmlns:w=\"w\"><w:body><w:p><w:r><w:rPr><w:b/></w:rPr><w:t>Bold</w:t></w:r>"
                        + "<w:r><w:t xml:space=\"preserve\"> plain</w:t></w:r></w:p></w:body></w:document>"));
        BookMetadata m = meta(docx);
        assertEquals("Report", m.title);
        assertEquals("Jo Doe", m.author);
        String html = OfficeFormat.INSTANCE.toHtml(docx, "x");
        assertTrue(html, html.contains("<p><b>Bold</b> plain</p>") && html.contains("<title>Report</title>"));
    }

    @Test
    public void cbzCountsPagesAndGivesTheFirstAsCover() throws Exception {
        BookFile2 cbz = file("c.cbz", zip("p2.png", new byte[]{9}, "p1.png", PNG, "info.txt", "x"));
        assertEquals(Integer.valueOf(2), meta(cbz).pageCount);
        assertArrayEquals(PNG, BookFormats.getDecoder("c.cbz").extractImage(cbz));
    }

    @Test
    public void mobiGivesExthMetadataAndCover() throws Exception {
        BookFile2 mobi = file("m.mobi", Mobi.build("Full Name", "EXTH Title", "Mary Shelley", PNG));
        BookMetadata m = meta(mobi);
        assertEquals("EXTH Title", m.title);
        assertEquals("Mary Shelley", m.author);
        assertArrayEquals(PNG, BookFormats.getDecoder("m.mobi").extractImage(mobi));
    }

    /** A DOC's summary strings are read in the code page its property set names (1251 here), not always in 1252. */
    @Test
    public void docGivesItsTitleInItsCodePage() throws Exception {
        byte[] title = "Война\0".getBytes("windows-1251");
        java.nio.ByteBuffer info = java.nio.ByteBuffer.allocate(88 + title.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        info.putShort(0, (short) 0xFFFE).putInt(24, 1).putInt(44, 48); // one section, at 48
        info.putInt(48 + 4, 2).putInt(56, 1).putInt(60, 24).putInt(64, 2).putInt(68, 32); // properties 1 (code page) and 2 (title)
        info.putInt(72, 2).putShort(76, (short) 1251).putInt(80, 30).putInt(84, title.length).position(88);
        info.put(title);
        assertEquals("Война", meta(file("w.doc", compoundFile(info, "\u0005SummaryInformation"))).title);
    }

    /** A plain (not complex) DOC's text, its WordDocument bytes from fcMin to fcMax, becomes the reader's page. */
    @Test
    public void plainDocGivesItsTextAsTheReadersHtml() throws Exception {
        byte[] text = "Hello there\r".getBytes(StandardCharsets.US_ASCII);
        java.nio.ByteBuffer word = java.nio.ByteBuffer.allocate(64 + text.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        word.putShort(0, (short) 0xA5EC).putShort(2, (short) 0x65).putInt(0x18, 64).putInt(0x1C, 64 + text.length).position(64);
        word.put(text);
        String html = OfficeFormat.INSTANCE.toHtml(file("p.doc", compoundFile(word, "WordDocument")), "x");
        assertTrue(html, html != null && html.contains("Hello there"));
    }

    /** A complex DOC whose drawing records are damaged (a blip store entry -8 bytes long, a drawing -9 bytes long) still gives its text. */
    @Test
    public void docWithNegativeDrawingLengthsGivesItsText() throws Exception {
        java.nio.ByteBuffer word = java.nio.ByteBuffer.allocate(495).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        word.putShort(0, (short) 0xA5EC).putShort(2, (short) 0xC1).putShort(34, (short) 4).putInt(48, 6).putShort(52, (short) 51); // text length 6; 51 places
        // Places 33, 40 and 50: the piece table at 92, a shape table of no shapes at 113, the drawing records at 462 (all three streams are these bytes).
        word.putInt(54 + 33 * 8, 92).putInt(58 + 33 * 8, 21).putInt(54 + 40 * 8, 113).putInt(58 + 40 * 8, 4).putInt(54 + 50 * 8, 462).putInt(58 + 50 * 8, 33);
        word.position(86);
        word.put("Hello\r".getBytes(StandardCharsets.US_ASCII)).put((byte) 2).putInt(16).putInt(0).putInt(6).putShort((short) 0).putInt(0x40000000 | 86 * 2); // one 8-bit piece
        word.position(462); // a drawing group holding a blip store whose entry is -8 long, then a drawing -9 long
        word.putInt(0xF000000F).putInt(16).putInt(0xF001001F).putInt(8).putInt(0xF0070002).putInt(-8).put((byte) 0).putInt(0xF002000F).putInt(-9);
        BookFile2 doc = file("n.doc", compoundFile(word, "WordDocument", "0Table", "Data"));
        java.util.concurrent.FutureTask<String> read = new java.util.concurrent.FutureTask<>(() -> OfficeFormat.INSTANCE.toHtml(doc, "x"));
        Thread reader = new Thread(read);
        reader.setDaemon(true); // a reading that never ends is left behind
        reader.start();
        String html = read.get(10, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(html, html != null && html.contains("Hello"));
    }

    /** A compound file whose streams (up to three names) all hold the one stream (up to 512 bytes) in its mini stream: header, FAT (sector 0), directory (1), mini FAT (2), mini stream (3). */
    private static byte[] compoundFile(java.nio.ByteBuffer stream, String... streamNames) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(512 * 5).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put(PackIndex.MAGIC);
        b.putShort(30, (short) 9).putShort(32, (short) 6);
        b.putInt(44, 1).putInt(48, 1).putInt(56, 4096).putInt(60, 2).putInt(64, 1).putInt(68, -2);
        for (int i = 0; i < 109; i++) b.putInt(76 + 4 * i, i == 0 ? 0 : -1);
        for (int i = 0; i < 128; i++) b.putInt(512 + 4 * i, i == 0 ? -3 : i < 4 ? -2 : -1);
        String[] names = new String[streamNames.length + 1];
        names[0] = "Root Entry";
        System.arraycopy(streamNames, 0, names, 1, streamNames.length);
        for (int e = 0; e < names.length; e++) {
            int at = 1024 + e * 128;
            byte[] name = names[e].getBytes(StandardCharsets.UTF_16LE);
            b.position(at);
            b.put(name);
            b.putShort(at + 64, (short) (name.length + 2)).put(at + 66, (byte) (e == 0 ? 5 : 2));
            b.putInt(at + 68, -1).putInt(at + 72, e > 0 && e + 1 < names.length ? e + 1 : -1).putInt(at + 76, e == 0 ? 1 : -1).putInt(at + 116, e == 0 ? 3 : 0).putInt(at + 120, e == 0 ? 512 : stream.capacity());
        }
        for (int i = 0; i < 128; i++) b.putInt(1536 + 4 * i, i < 7 ? i + 1 : i == 7 ? -2 : -1);
        b.position(2048);
        b.put(stream.array());
        return b.array();
    }

    @Test
    public void unknownOrEmptyFilesGiveNoReader() throws Exception {
        assertNull(BookFormats.getDecoder("notes.xyz"));
        assertNull(meta(file("e.epub", new byte[0])));
    }

    /** A Palm database with a MOBI header and EXTH (100 author, 201 cover offset, 503 title) and one image record. */
    static final class Mobi {
        static byte[] build(String fullName, String title, String author, byte[] image) throws Exception {
            ByteArrayOutputStream exth = new ByteArrayOutputStream();
            int[] types = {100, 503, 201};
            byte[][] values = {author.getBytes(StandardCharsets.UTF_8), title.getBytes(StandardCharsets.UTF_8), be(0)};
            for (int i = 0; i < types.length; i++) {
                exth.write(be(types[i]));
                exth.write(be(values[i].length + 8));
                exth.write(values[i]);
            }
            byte[] exthBody = exth.toByteArray();
            int mobiLength = 232;
            ByteArrayOutputStream rec0 = new ByteArrayOutputStream();
            rec0.write(new byte[]{0, 1, 0, 0}); rec0.write(be(4000)); rec0.write(new byte[8]);
            byte[] header = new byte[mobiLength];
            System.arraycopy("MOBI".getBytes(StandardCharsets.US_ASCII), 0, header, 0, 4);
            System.arraycopy(be(mobiLength), 0, header, 4, 4);
            System.arraycopy(be(65001), 0, header, 12, 4);
            int nameOffset = 16 + mobiLength + 12 + exthBody.length;
            System.arraycopy(be(nameOffset), 0, header, 68, 4);
            System.arraycopy(be(fullName.length()), 0, header, 72, 4);
            System.arraycopy(be(2), 0, header, 92, 4);
            System.arraycopy(be(0x40), 0, header, 112, 4);
            rec0.write(header);
            rec0.write("EXTH".getBytes(StandardCharsets.US_ASCII));
            rec0.write(be(exthBody.length + 12));
            rec0.write(be(types.length));
            rec0.write(exthBody);
            rec0.write(fullName.getBytes(StandardCharsets.UTF_8));
            byte[][] records = {rec0.toByteArray(), "text".getBytes(StandardCharsets.US_ASCII), image};
            ByteArrayOutputStream pdb = new ByteArrayOutputStream();
            byte[] head = new byte[78];
            System.arraycopy("BOOKMOBI".getBytes(StandardCharsets.US_ASCII), 0, head, 60, 8);
            head[76] = 0; head[77] = (byte) records.length;
            pdb.write(head);
            int offset = 78 + records.length * 8 + 2;
            for (byte[] r : records) { pdb.write(be(offset)); pdb.write(new byte[4]); offset += r.length; }
            pdb.write(new byte[2]);
            for (byte[] r : records) pdb.write(r);
            return pdb.toByteArray();
        }

        static byte[] be(int v) {
            return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
        }
    }
}
