/*
 * Checks that position writes numbered snpPos.txt and genePos.txt files into the given folder.
 */
package velveFen;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class positionTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void writesBothPositionFilesOverAnOldOne() throws Exception
  {
    File snp = new File(folder.getRoot(), "snpPos.txt");
    // The stale five-line file must end up as exactly three lines, so position has to truncate the
    // file rather than append to it or overwrite it in part.
    Files.write(snp.toPath(), "old\nold\nold\nold\nold\n".getBytes("UTF-8"));
    // With arguments 3 and 2, snp positions run 1 to 3 and gene entries run rs1 to rs2, all on
    // chr1.
    new position(3, 2, folder.getRoot().getPath());
    assertEquals("1 chr1 1\n2 chr1 2\n3 chr1 3\n", new String(Files.readAllBytes(snp.toPath()), "UTF-8"));
    assertEquals("rs1 chr1 1\nrs2 chr1 2\n", new String(Files.readAllBytes(new File(folder.getRoot(), "genePos.txt").toPath()), "UTF-8"));
  }
}
