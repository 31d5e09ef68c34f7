/*
 * Static helpers for the device file system and media store: saving a bitmap as JPEG, reading and
 * writing whole text files, creating directories, copying files through FileChannel transfer,
 * deleting files or directory trees, and registering files with the media scanner or the video
 * MediaStore table. Several methods log their errors and report success as a boolean, while
 * copyFile and copyPrivilegeFile let IOException reach the caller. deletePath picks
 * deleteSingleFile or deleteDirectory, and deleteDirectory calls itself for each subdirectory.
 */
package com.lanvalix.common.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import base.common.file.FileIo;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class FileUtils {
	
	/**
	 * The suffix check is case-sensitive, so "a.WEBP" gives false, and a null path throws
	 * NullPointerException.
	 */
	public static boolean isWebpFile(String path) {
		return path.endsWith(".webp");
	}
	
	public static boolean isPngFile(String path) {
		return path.endsWith(".png");
	}
	
	/**
	 * 以JPEG格式保存图片. Quality 0~100--> 最直观的就是Quality=0质量最差,Quality=100质量最好;
	 * Return false if save failed.
	 * @param imgFileName file path.
	 * @param bitmap
	 * @param quality
	 * @param recycle recycle the bitmap after saving
	 * @return
	 */
	public static boolean saveImageFile(String imgFileName, Bitmap bitmap, int quality, boolean recycle) {
		// These checks run before the file is opened, so a failed precondition never creates or
		// truncates imgFileName.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
				|| CheckUtils.isNull(bitmap)
				|| bitmap.isRecycled()) {
			return false;
		}

		boolean isSaved = false;
		FileOutputStream fos = null;

		try {
			File file = new File(imgFileName);
			fos = new FileOutputStream(file);
			// When compress returns false, isSaved stays false even though the stream has already
			// created or emptied the file.
			if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)) {
				fos.flush();
				isSaved = true;
			}

		} catch (Exception e) {
			TagLogger.logThrowable(e);
		} finally {
			if (fos != null) {
				try {
					
					// The bitmap is recycled only if the stream was opened; if opening threw, the
					// bitmap is left alone even when recycle is true.
					if(!bitmap.isRecycled() && recycle) {
						bitmap.recycle();
					}
					
					fos.flush();
					fos.close();
				} catch (IOException e) {
					TagLogger.logThrowable(e);
				}
			}
		}

		return isSaved;
	}

	/**
	 * 把文件内容全部读回来，用String回传 逐行来读，设置缓存区，效率会高一点
	 */
	public static String readFileText(String fileName) {
		File file = new File(fileName);
		String result = null;
		// A missing file gives null, while an existing empty file gives an empty string.
		if (!file.exists()) {
			return result;
		} else {
			StringBuilder sb = new StringBuilder();
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new FileReader(file));
				String tempString = null;
				// readLine strips line terminators and none are added back, so lines are joined
				// with no separator and "a\nb" reads as "ab".
				while ((tempString = reader.readLine()) != null) {
					sb.append(tempString);
				}
				reader.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e) {

					}
				}
			}
			// on a read error the text read so far is returned
			result = sb.toString();
		}
		return result;
	}

	/**
	 * 把字符串内容写到文件的特定路径
	 */
	public static boolean writeText2File(String res, String fileName) {
		File file = new File(fileName);
		boolean isSaved = false;
		try {
			// FileWriter truncates an existing file, so its old content is replaced, not appended
			// to.
			if (!file.exists()) {
				file.createNewFile();
			}

			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			try {
				bw.write(res);
			} finally {
				// Closing flushes the buffer. If close throws, the next line is skipped, so true
				// means both the write and the close succeeded.
				bw.close();
			}
			isSaved = true;
		} catch (IOException e) {
			e.printStackTrace();
		}

		return isSaved;
	}

	/**
	 * Asks the media scanner to scan an existing file.
	 */
	public static boolean scanIntoMediaStore(Context context, String path) {
		// A missing path returns false with no broadcast. Otherwise the broadcast is sent and true
		// is returned without waiting for the scan.
		if (!FileIo.fileExists(path)) {
			return false;
		}
		File mFile = new File(path);
		Intent mediaScanIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri contentUri = Uri.fromFile(mFile);
		mediaScanIntent.setData(contentUri);
		context.sendBroadcast(mediaScanIntent);
		return true;
	}

	// create Directory
	public static boolean mkdir(String dirPath) {
		File dir = new File(dirPath);
		// True only when this call created the directory. An existing directory and a failed
		// mkdirs both give false, so false does not mean the path is absent.
		if (!dir.exists()) {
			if (dir.mkdirs()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Follows the same result rule as the String overload.
	 */
	public static boolean mkdir(File dir) {
		if (!dir.exists()) {
			if (dir.mkdirs()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 复制单个文件, 并在目标目录创建 .nomedia; 目标文件已存在时不复制
	 * 
	 * @param fromFile
	 *            String 原文件路径
	 * @param toFile
	 *            String 复制后路径
	 */
	public static void copyPrivilegeFile(String fromFile, String toFile)
			throws IOException {
		// Paths that differ only in letter case count as the same file, and nothing is copied.
		if (fromFile.equalsIgnoreCase(toFile)) {
			return;
		}

		FileChannel fosfrom = null;
		FileChannel fosto = null;
		File ofrom = new File(fromFile);
		File oto = new File(toFile);
		try {
			if (!oto.getParentFile().exists()) {
				oto.getParentFile().mkdirs();
			}

			// The .nomedia marker is written before the existence check, so the target directory
			// gets it even when the copy is then skipped.
			createNomedia(oto.getParentFile().getAbsolutePath() + "/");

			if (oto.exists()) {
				return;
			}

			oto.createNewFile();

			// The target is opened only after the existence check, so an existing file is never
			// overwritten. The finally block closes whichever channels were opened, even if the
			// second open threw.
			fosfrom = new FileInputStream(ofrom).getChannel();
			fosto = new FileOutputStream(oto).getChannel();

			fosfrom.transferTo(0, fosfrom.size(), fosto);
			fosfrom.close();
		} finally {
			if (fosfrom != null) {
				fosfrom.close();
			}
			if (fosto != null) {
				fosto.close();
			}
		}
	}

	/**
	 * Works like copyPrivilegeFile without the .nomedia marker. The same-path and existing-target
	 * cases return quietly, and I/O errors reach the caller.
	 */
	public static void copyFile(String fromFile, String toFile)
			throws IOException {
		if (fromFile.equalsIgnoreCase(toFile)) {
			return;
		}

		FileChannel fosfrom = null;
		FileChannel fosto = null;
		File ofrom = new File(fromFile);
		File oto = new File(toFile);
		try {
			if (!oto.getParentFile().exists()) {
				oto.getParentFile().mkdirs();
			}

			if (oto.exists()) {
				return;
			}

			oto.createNewFile();

			fosfrom = new FileInputStream(ofrom).getChannel();
			fosto = new FileOutputStream(oto).getChannel();

			fosfrom.transferTo(0, fosfrom.size(), fosto);
			fosfrom.close();
		} finally {
			if (fosfrom != null) {
				fosfrom.close();
			}
			if (fosto != null) {
				fosto.close();
			}
		}
	}

	/**
	 * fileDir must end with a separator, because the name is appended directly; copyPrivilegeFile
	 * adds "/" for this. A creation error is printed and ignored, and an OutOfMemoryError is
	 * swallowed.
	 */
	public static void createNomedia(String fileDir) {
		File nomedia = new File(fileDir + ".nomedia");
		if (!nomedia.exists()) {
			try {
				nomedia.createNewFile();
			} catch (final Exception ignored) {
				ignored.printStackTrace();
			} catch (final OutOfMemoryError ignored) {

			}
		}

	}

	/**
	 * Inserts a row for the file into the external video table, then asks the scanner to scan the
	 * returned content Uri. True means the insert gave a non-null Uri. Any throwable is logged, a
	 * garbage collection is requested, and false is returned.
	 */
	public static boolean saveVideoToMediaStore(Context context, String videoPath) {
		boolean isSaved = false;
        try {
            // One timestamp, in milliseconds, is used for DATE_TAKEN, DATE_MODIFIED and
            // DATE_ADDED, so all three agree.
            long dateTaken = System.currentTimeMillis();
            ContentValues values = initCommonContentValues(videoPath, dateTaken);
            values.put(MediaStore.Video.Media.DATE_TAKEN, dateTaken);
            values.put(MediaStore.Video.Media.MIME_TYPE, getVideoMimeType(videoPath));
            Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (!CheckUtils.isNull(uri)) {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(uri);
                context.sendBroadcast(mediaScanIntent);
                isSaved = true;
            }
        }catch(Throwable throwable) {
        	TagLogger.logThrowable(throwable);
        	System.gc();
        }
		return isSaved;
	}
	
	/**
	 * The title and display name are both the bare file name. The size comes from file.length(),
	 * which is 0 for a missing file.
	 */
	private static ContentValues initCommonContentValues(String path, long dateTaken) {
        ContentValues values = new ContentValues();
        File file = new File(path);
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.DATE_MODIFIED, dateTaken);
        values.put(MediaStore.Video.Media.DATE_ADDED, dateTaken);
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, file.length());
        return values;
    }

    private static String getVideoMimeType(String path) {
        // Only the lower-cased ending is checked, so "clip.MP4" and "x.mpeg4" give video/mp4 and
        // "a.3GP" gives video/3gpp. Any other ending also falls back to video/mp4.
        String lowerPath = path.toLowerCase();
        if (lowerPath.endsWith("mp4") || lowerPath.endsWith("mpeg4")) {
            return "video/mp4";
        } else if (lowerPath.endsWith("3gp")) {
            return "video/3gpp";
        } else {
            return "video/mp4";
        }
    }

    /**
     * Removes only a regular file; directories and missing paths are left alone. Failures are
     * logged, never thrown, and no result is reported.
     */
    public static void deleteFile(String path) {
        try {
            File file = new File(path);
            if (file.isFile()) {
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Deletes only the plain files directly inside the directory; subdirectories and their
     * contents stay. Returns quietly if the path is missing or is not a directory.
     */
    public static void deleteFilesInDir(String dirPath) {
        try {
            File file = new File(dirPath);
            if (!file.exists()) {
                return;
            }
            if (!file.isDirectory()) {
                return;
            }

            // If listFiles returns null for an unreadable directory, the loop throws; the
            // exception is caught and logged below, and nothing is deleted.
            for (File temp : file.listFiles()) {
                if (temp.isFile()) {
                    if (temp.exists()) {
                        temp.delete();
                    }
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * 删除文件, 如果是文件夹, 则删除文件夹及其内容
     */
    public static boolean deletePath(String path) {
        // A missing path returns false. Otherwise the result is that of the single-file delete or
        // the recursive directory delete.
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return deleteSingleFile(path);
        } else {
            return deleteDirectory(path);
        }
    }

    /**
     * 删除单个文件
     */
    public static boolean deleteSingleFile(String filePath$Name) {
        boolean ok = false;
        File file = new File(filePath$Name);
        // Logs the outcome in each branch. False covers a missing path, a directory, and a delete
        // the file system refused.
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                TagLogger.logDebug("删除单个文件成功:" + filePath$Name);
                ok = true;
            } else {
                TagLogger.logDebug("删除单个文件失败:" + filePath$Name);
            }
        } else {
            TagLogger.logDebug("删除单个文件失败，文件不存在:" + filePath$Name);
        }
        return ok;
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @return 目录是否删除成功
     */
    public static boolean deleteDirectory(String dir) {
        boolean success = false;
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        dir = !dir.endsWith(File.separator) ? dir + File.separator : dir;
        File dirFile = new File(dir);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return success;
        }
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // listFiles gives null when the path cannot be listed. That case, like an empty directory,
        // counts as success, so the directory itself is still attempted.
        if (files != null && files.length > 0) {// 列出文件夹所有的文件
            success = true;
            // Stops at the first child that fails. The directory delete is then skipped, so false
            // can mean some children are already gone.
            for (int i = 0; i < files.length; i++) {
                // 删除子文件
                if (files[i].isFile()) {
                    success = deleteSingleFile(files[i].getAbsolutePath());
                    if (!success) {
                        break;
                    }
                }
                // 删除子目录
                else if (files[i].isDirectory()) {
                    success = deleteDirectory(files[i].getAbsolutePath());
                    if (!success) {
                        break;
                    }
                }
            }
        } else {
            success = true;// 文件夹下无文件
        }
        // 删除当前目录
        if (success && dirFile.delete()) {
            success = true;
        } else {
            success = false;
        }
        return success;
    }

    /**
     * Deletes plain files directly in path whose age is at least timeOut milliseconds. For
     * example, timeOut 86400000 removes files a day old or older. Subdirectories are untouched.
     */
    public static void deleteFilesOverTime(String path, long timeOut) {
        try {
            ArrayList<File> tempList = new ArrayList<File>();
            File[] files = new File(path).listFiles();
            if (CheckUtils.isEmpty(files)) {
                return;
            }
            for (File temp : files) {
                TagLogger.logDebug("deleteDirOverTime tempList:" + temp.getName());
                if (temp.isFile()) {
                    long lastModify = temp.lastModified();
                    // The test uses >=, so a file exactly timeOut old qualifies, and the clock is
                    // read again for each file.
                    if (System.currentTimeMillis() - lastModify >= timeOut) {
                        tempList.add(temp);
                    }
                }
            }
            // Candidates are collected first and deleted afterwards. Each delete has its own
            // catch, so one failure does not stop the rest.
            for (File temp : tempList) {
                try {
                    TagLogger.logDebug("deleteDirOverTime:" + temp.getName());
                    temp.delete();
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }
}
