/*
 * Lists the parse states for one CSV line, with quoted-field states kept separate from unquoted
 * ones.
 */
package app.csv;

enum CsvParserState {
   START,
   FIELD,
   DELIMITER,
   END,
   QUOTE_START,
   QUOTE_END,
   QUOTED_FIELD
}
