package contactutil;

public class ContactFormatter {
}
