package app.csv;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CsvLineParser {
   private final char delimiter;
   private final char quoteChar;
   private final char escapeChar;

   public CsvLineParser(char delimiter, char quoteChar, char escapeChar) {
      this.delimiter = delimiter;
      this.quoteChar = quoteChar;
      this.escapeChar = escapeChar;
   }

   public final List parseLine(String line, long lineIndex) {
      CsvTokenizer tokenizer = new CsvTokenizer(this.delimiter, this.quoteChar, this.escapeChar);
      Character lastChar = StringsKt.lastOrNull(line);
      // A line of n characters gives n-1 pairs, e.g. "a,b" gives 2.
      int pairCount = line.length() - 1;
      long skip;
      // With 0 or 1 characters no pair runs: an empty line feeds nothing, a single character is
      // fed alone below.
      if (pairCount < 1) {
         CollectionsKt.emptyList();
         skip = 0L;
      } else {
         ArrayList results = new ArrayList<>(pairCount);
         int index = 0;
         skip = 0L;
         // Each character is fed together with its successor; a step reports how many
         // characters it consumed, and the extra ones are skipped afterwards
         while (index < pairCount) {
            char current = line.charAt(index);
            index++;
            char next = line.charAt(index);
            if (skip > 0L) {
               skip += -1L;
            } else {
               // A step that consumes 2 characters leaves skip at 1, so the following pair is
               // passed over.
               skip = tokenizer.step(current, next, lineIndex) - 1L;
            }
            lastChar = next;
            results.add(Unit.INSTANCE);
         }
      }

      // The last character has no successor and is fed on its own unless already consumed
      if (lastChar != null && skip == 0L) {
         tokenizer.step(lastChar, null, lineIndex);
      }

      return tokenizer.finish();
   }
}
