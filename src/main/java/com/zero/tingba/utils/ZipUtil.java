/*
 * Builds zip archives from files and directory trees and extracts them, using the Apache Ant zip
 * classes so that entry names are written and read in a chosen charset. The makeZip overloads all
 * end in the File-array form, which walks each input recursively through doZipFile. unZipFile
 * checks each entry's target path with isInsideDir before writing anything for that entry. Both
 * directions copy data through a 1024-byte buffer.
 */
package com.zero.tingba.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;

import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;
import org.apache.tools.zip.ZipOutputStream;

/**
 * 功能:zip解压缩<br>
 * 支持多文件压缩和解压缩<br>
 * 支持中文目录和中文文件,解决文件名中文乱码问题<br>
 */

public class ZipUtil {

    //缺省的编码格式
    public static final String ENCODING_DEFAULT = "UTF-8";
    //默认缓冲区大小
    public static final int BUFFER_SIZE_DIFAULT = 1024;

    /**压缩文件
     * @param srcFiles 需要压缩的文件<br>
     * @param zipFile 压缩后的zip文件名<br>
     * @throws Exception
     */
    public static void makeZip(String[] srcFiles, String zipFile) throws Exception {
        makeZip(srcFiles, zipFile, ENCODING_DEFAULT);
    }

    /**压缩文件
     * @param srcFiles 需要压缩的文件<br>
     * @param zipFile 压缩后的zip文件名<br>
     * @param encoding 压缩格式<br>
     * @throws Exception
     */
    public static void makeZip(String[] srcFiles, String zipFile, String encoding) throws Exception {
        File[] fileArr = new File[srcFiles.length];
        for (int i = 0; i < srcFiles.length; i++) {
            fileArr[i] = new File(srcFiles[i]);
        }
        //调用另一个makeZip方法
        makeZip(fileArr, zipFile, encoding);
    }

    /**压缩文件
     * @param files 需要压缩的文件<br>
     * @param zipFile 压缩后的zip文件名<br>
     * @throws Exception
     */
    public static void makeZip(File[] files, String zipFile) throws Exception {
        makeZip(files, zipFile, ENCODING_DEFAULT);
    }

    /**压缩文件
     * @param files 需要压缩的文件数组<br>
     * @param zipFile 压缩后的zip文件名<br>
     * @param encoding 指定zip文件名的编码<br>
     * @throws Exception
     */
    public static void makeZip(File[] files, String zipFile, String encoding) throws Exception {

        // The stream is closed in finally even when a file fails. Closing also completes the
        // archive when no error occurs.
        ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)));
        try {

        //设置解决文件名中文乱码问题
        out.setEncoding(encoding);

        for(int i = 0; i < files.length; i++){
            // Each input's parent path becomes the prefix stripped from its entry names, so
            // /a/b/c.txt is stored as c.txt and a directory /a/b holding x/y.txt gives b/x/y.txt.
            doZipFile(out, files[i], files[i].getParent());
        }

        out.flush();
        } finally {
            out.close();
        }
    }

    /**压缩文件
     * @param out 压缩文件流
     * @param file 压缩文件
     * @throws FileNotFoundException
     * @throws IOException
     */
    private static void doZipFile(ZipOutputStream out, File file, String zipPrefix) throws FileNotFoundException, IOException {
        if(file.isFile()){
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
            try {

            // 解决多级目录压缩问题
            String entryName = file.getPath().substring(zipPrefix.length());

            // Strips the separators left at the front once the prefix is removed, so stored names
            // are relative.
            while(entryName.charAt(0) == '\\' || entryName.charAt(0) == '/'){
                entryName = entryName.substring(1);
            }

            out.putNextEntry(new ZipEntry(entryName));
            byte[] buf = new byte[ZipUtil.BUFFER_SIZE_DIFAULT];
            int length = 0;

            while ((length = bis.read(buf, 0, ZipUtil.BUFFER_SIZE_DIFAULT)) != -1) {
                out.write(buf, 0, length);
            }

            out.closeEntry();
            } finally {
                bis.close();
            }
        }else{
            //处理路径
            File[] listFiles = file.listFiles();
            // Directories add no entry of their own, so an empty directory does not appear in the
            // archive.
            for(File innerFile : listFiles){
                doZipFile(out, innerFile, zipPrefix);
            }
        }
    }

    /**
     * 功能:解压缩zip<br>
     * 自己实现目标路径<br>
     * @param zipFileName 需要解压缩的文件
     * @param targetPath 解压缩后的目标目录
     * @param charset 压缩文件的编码格式
     * @throws IOException
     */
    public static void unZipFile(String zipFileName, String targetPath, String charset) throws IOException {
        ZipFile f = new ZipFile(zipFileName, charset);
        // The canonical base path is computed once and compared against every entry's path.
        String basePath = new File(targetPath + "/").getCanonicalPath();

        try {
        for(Enumeration<?> enu = f.getEntries(); enu.hasMoreElements();){
            ZipEntry entry = (ZipEntry) enu.nextElement();
            String fileName = entry.getName();
            String path = targetPath + "/" + fileName;

            // An entry whose name, through .. or an absolute path, resolves outside targetPath
            // stops the whole extraction with an IOException before anything is written for it;
            // files already extracted stay on disk.
            if(!isInsideDir(basePath, path)){
                f.close();
                throw new IOException("Zip entry is outside of the target dir: " + fileName);
            }

            if(entry.isDirectory()){
                File dir = new File(path);

                //创建目录
                if(!dir.exists()){
                    dir.mkdirs();
                }
            }else{
                //处理路径
                String entryPath = path.substring(0, path.lastIndexOf("/"));
                File dir = new File(entryPath);
                if(!dir.exists()){
                    dir.mkdirs();
                }

                //处理文件
                BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(targetPath + "/" + fileName));
                try {
                BufferedInputStream is = new BufferedInputStream(f.getInputStream(entry));

                byte[] buf = new byte[ZipUtil.BUFFER_SIZE_DIFAULT];
                int length = 0;

                while((length = is.read(buf)) != -1){
                    os.write(buf, 0, length);
                }

                } finally {
                    os.close();
                }
            }
        }
        } finally {
            f.close(); //关闭流
        }
    }

    private static boolean isInsideDir(String basePath, String path) throws IOException {
        String canonical = new File(path).getCanonicalPath();
        // Appending the separator stops a sibling such as /out2/x from matching the base /out, and
        // the equals test admits the base directory itself.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return canonical.equals(basePath) || canonical.startsWith(prefix);
    }

    /**
     * 功能:解压缩zip<br>
     * 编码采用GBK<br>
     * @param zipFileName 需要解压缩的文件
     * @param targetPath 解压缩后的目标目录
     * @throws IOException
     */
    public static void unZipFile(String zipFileName, String targetPath) throws IOException{
        // This form reads entry names as GBK, unlike makeZip, which writes UTF-8 by default.
        unZipFile(zipFileName, targetPath, "GBK");
    }
}
