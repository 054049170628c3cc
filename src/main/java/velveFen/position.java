/*
 * Writes snpPos.txt and genePos.txt into the given directory, placing every entry on chr1 at its
 * 1-based index.
 */
package velveFen;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public class position
{
  private BufferedWriter out_snp, out_gene;

  public static void main(String[] args)
  {
    new position(Integer.parseInt(args[0]), Integer.parseInt(args[1]), args[2]);
  }

  /**Create two position files using default "chr1"
   */
  public position(int number_snp, int number_gene, String output_path)
  {
    try
    {
      out_snp = new BufferedWriter(new FileWriter(output_path + "/snpPos.txt"));
      out_gene = new BufferedWriter(new FileWriter(output_path + "/genePos.txt"));

      for (int s = 0; s < number_snp; s ++)
        out_snp.write(s + 1 + " chr1 " + (s + 1) + "\n");

      for (int g = 0; g < number_gene; g ++)
         out_gene.write("rs" + (g + 1) + " chr1 " + (g + 1) + "\n");

      out_snp.close();
      out_gene.close();
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
    }
  }
}
