package zallaLia;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;

public class gen
{
  private BufferedReader in;
  private BufferedWriter out;
  private StringTokenizer st;
  private String str, snpPath;

  public static void main(String[] args)
  {
    new gen(args[0], args[1]);
  }

  public gen(String input, String output)
  {
    try
    {
      in = new BufferedReader(new FileReader(input));
      out = new BufferedWriter(new FileWriter(output));

      while ((str = in.readLine()) != null)
      {
        // Only lines starting with "-snp" are read. If several match, the last one wins.
        if (str.startsWith("-snp"))
        {
          // The key ends at '=', a tab or a space; the path is the rest of the line up to the next
          // '=', without the space around it.
          st = new StringTokenizer(str, "=\t ");
          st.nextToken();
          snpPath = st.nextToken("=").trim();
        }
      }
      out.write(snpPath + "\n");
      out.close();
      in.close();
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
    }
  }
}
